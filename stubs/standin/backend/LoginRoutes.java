// Stand-in for the app's backend HTTP API (not reachable here): the login & account endpoints the
// other routes lack: recovering an old account by its ID (api/login/checkUser, api/login/setEmail),
// the code sent's answer (api/smscode) and the text config of api/himme/conf (the account deletion notice), from the Store.
package standin.backend;

import com.google.gson.JsonObject;

import java.util.Map;

import standin.Store;
import standin.Store.User;

final class LoginRoutes {
    private LoginRoutes() {
    }

    static void add(BackendServer server, Store store) {
        Map<String, BackendServer.Endpoint> routes = server.routes;
        routes.put("api/login/checkUser", r -> {
            server.userByAnyId(r.need("chatid"));
            return null;
        });
        // Binds an email and password to the account of that ID, then logs it in.
        routes.put("api/login/setEmail", r -> {
            User u = server.userByAnyId(r.need("chatid"));
            String email = r.need("email");
            if (!r.need("newPass").equals(r.str("repeatPass"))) throw new BackendServer.ApiError(BackendServer.CODE_ERROR, "passwords differ");
            User other = store.userByEmail(email);
            if (other != null && other != u) throw new BackendServer.ApiError(BackendServer.CODE_ERROR, "email already bound");
            server.checkCode(email, r.str("code"));
            u.email = email;
            u.password = r.str("newPass");
            return server.login(u, 0);
        });
        // The code sent answers with the email it went to (ResetPasswordPresenter starts its countdown on an answer with data).
        BackendServer.Endpoint smscode = routes.get("api/smscode");
        routes.put("api/smscode", r -> {
            smscode.answer(r);
            return BackendServer.obj("email", r.str("email"));
        });
        BackendServer.Endpoint conf = routes.get("api/himme/conf");
        routes.put("api/himme/conf", r -> {
            JsonObject o = conf.answer(r).getAsJsonObject();
            o.add("txtConfig", BackendServer.obj("deleteTips", store.deleteTips));
            return o;
        });
    }
}
