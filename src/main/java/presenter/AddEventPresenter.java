/*
 * Sends the add-event screen's three requests: create an event, edit an existing one, and fetch
 * the form's initial data. Create and edit take the same fields and both report through
 * editSuccess with the saved ActivityBean, while the init call feeds actInit. Each chain runs
 * through the API transformer, the scheduler and the activity's lifecycle binding. Every onFail is
 * empty, so a failed request leaves the screen as it was.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;

import com.chat.common.bean.ActivityAddResult;
import com.chat.common.bean.ActivityBean;
import com.chat.voice.ui.activity.AddEventActivity;

public class AddEventPresenter extends XPresent<AddEventActivity> {

    /**
     * All six values are forwarded to the service as given, with no null or empty checks here.
     */
    public void createEvent(String title, int type, long time, String cover, String content, String banner) {
        ApiClient.getService().createRoomActivity(title, type, time, cover, content, banner).compose(XApi.<BaseModel<ActivityBean>>getApiTransformer())
                .compose(XApi.<BaseModel<ActivityBean>>getScheduler())
                .compose(getV().<BaseModel<ActivityBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ActivityBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<ActivityBean> result) {
                        if (result != null && result.data != null) {
                            getV().editSuccess(result.data);
                        }
                    }
                });
    }

    /**
     * Same flow as createEvent with actId first to name the event being edited; the result reaches
     * the same editSuccess callback, so the callback alone does not show whether a create or an
     * edit succeeded.
     */
    public void editEvent(String actId,String title, int type, long time, String cover, String content, String banner) {
        ApiClient.getService().editRoomActivity(actId,title, type, time, cover, content, banner).compose(XApi.<BaseModel<ActivityBean>>getApiTransformer())
                .compose(XApi.<BaseModel<ActivityBean>>getScheduler())
                .compose(getV().<BaseModel<ActivityBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ActivityBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<ActivityBean> result) {
                        if (result != null && result.data != null) {
                            getV().editSuccess(result.data);
                        }
                    }
                });
    }

    /**
     * Takes no arguments; the server's ActivityAddResult reaches actInit only when both the
     * envelope and its data are non-null.
     */
    public void loadActivityInit() {
        ApiClient.getService().getActivityInit()
                .compose(XApi.<BaseModel<ActivityAddResult>>getApiTransformer())
                .compose(XApi.<BaseModel<ActivityAddResult>>getScheduler())
                .compose(getV().<BaseModel<ActivityAddResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ActivityAddResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<ActivityAddResult> result) {
                        if (result != null && result.data != null) {
                            getV().actInit(result.data);
                        }
                    }
                });
    }

}
