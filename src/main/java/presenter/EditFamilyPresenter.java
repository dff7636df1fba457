/*
 * Submits a new family's name, description and icon to the createFamily endpoint and, once a
 * response arrives, calls editSuccess on the attached EditFamilyActivity.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;

import com.chat.voice.ui.activity.EditFamilyActivity;

public class EditFamilyPresenter extends XPresent<EditFamilyActivity> {

    public void submitFamily(String name, String describe, String icon) {
        ApiClient.getService().createFamily(name, describe, icon)
                .compose(XApi
                        .<BaseModel<Object>>getApiTransformer())
                .compose(XApi
                        .<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> baseModel) {

                        // Runs on any onNext delivery without checking baseModel or its data, so
                        // any delivered response is reported as success.
                        getV().editSuccess( );
                    }
                });
    }
}
