/*
 * A table-driven check of BaseModel's three code predicates. Each code is put on an otherwise
 * empty model, and the answers of isError, isInvalidToken and needFinish are joined into one
 * string and compared with the matching expected entry.
 */
package cn.droidlover.xdroidmvp.bean;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BaseModelTest {
    private static BaseModel<Object> withCode(int code) {
        BaseModel<Object> model = new BaseModel<>();
        model.code = code;
        return model;
    }

    @Test
    public void codesDecideErrorInvalidTokenAndFinish() {
        int[] codes = {BaseModel.CODE_SUCCESS, BaseModel.CODE_INFO_DISMISS, BaseModel.CODE_LOGIN_INVALID,
                BaseModel.CODE_PAGE_FINISH, BaseModel.CODE_USER_LOCK, BaseModel.CODE_PAGE_DYNAMIC_DELETE};
        // CODE_SUCCESS alone is not an error, login-invalid alone flags an invalid token, and
        // page-finish, user-lock and dynamic-delete all ask to finish.
        String[] expected = {"ok", "error", "error invalid", "error finish", "error finish", "error finish"};
        for (int i = 0; i < codes.length; i++) {
            BaseModel<Object> m = withCode(codes[i]);
            String got = (m.isError() ? "error" : "ok") + (m.isInvalidToken() ? " invalid" : "") + (m.needFinish() ? " finish" : "");
            assertEquals("code " + codes[i], expected[i], got);
        }
    }
}
