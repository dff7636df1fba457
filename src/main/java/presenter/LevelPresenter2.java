/*
 * Requests the level detail for LevelActivity and passes the LevelResult to levelInfo, but only
 * when the response and its data are both non-null.
 */
package presenter;

import app.api.ApiClient;
import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.LevelResult;
import com.chat.voice.ui.activity.LevelActivity;

public class LevelPresenter2 extends XPresent<LevelActivity> {
    public void loadLevelInfo(){
        // getV() is called while the chain is built, to bind it to the activity's lifecycle, so a
        // view is needed at the moment loadLevelInfo starts.
        ApiClient.getService().getLevelDetail()
                .compose(XApi.<BaseModel<LevelResult>>getApiTransformer())
                .compose(XApi.<BaseModel<LevelResult>>getScheduler())
                .compose(getV().<BaseModel<LevelResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<LevelResult>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<LevelResult> modelBaseModel) {
                        if (modelBaseModel!=null&&modelBaseModel.data!=null){
                            getV().levelInfo(modelBaseModel.data);
                        }
                    }
                });
    }
}
