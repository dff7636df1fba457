/*
 * Two requests for the feedback screen. loadFeedbackConfig passes the server's feedback types to
 * info. submitFeedback sends the chosen type, the text and the photo and video strings the caller
 * prepared, then either reports success or, on failure, closes the loading state.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;

import com.chat.common.bean.FeedbackResult;
import com.chat.voice.ui.activity.FeedbackActivity;

/**
 * Loads the feedback types and sends a feedback with its uploaded photos and video.
 */
public class FeedbackPresenter extends XPresent<FeedbackActivity> {

    public void loadFeedbackConfig() {
        ApiClient.getService().getFeedbackInit()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<FeedbackResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<FeedbackResult> model) {
                        if (model != null && model.data != null) {
                            // Only typeConfig of the response reaches the view, and only when data
                            // is present.
                            getV().info(model.data.typeConfig);
                        }
                    }
                });
    }

    public void submitFeedback(int type, String desc, String photos, String videos) {
        ApiClient.getService().submitFeedback(type, desc, photos, videos)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // super.onFail keeps the base subscriber's failure handling; closeLoading
                        // then ends the loading state, since submitSuccess will not be called.
                        super.onFail(error);
                        getV().closeLoading();
                    }

                    @Override
                    public void onNext(BaseModel<Object> model) {
                        // The body is not checked; any successful response counts as submitted.
                        getV().submitSuccess();
                    }
                });
    }
}
