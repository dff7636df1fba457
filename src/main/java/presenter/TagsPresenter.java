/*
 * Sends the image-tags init request and passes the whole TagResult to TagsActivity.tagInfo, with
 * the request bound to the activity's lifecycle.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;

import com.chat.common.bean.TagResult;
import com.chat.voice.ui.activity.TagsActivity;

/**
 * Loads the user's image tags and all tags.
 */
public class TagsPresenter extends XPresent<TagsActivity> {

    public void loadTags() {
        ApiClient.getService().getImageTagsInit()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<TagResult>>() {
                    // On failure there is no retry and no message from this presenter.
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<TagResult> model) {
                        // Only a null model stops the call, so tagInfo can receive a null result.
                        if (model != null) {
                            getV().tagInfo(model.data);
                        }
                    }
                });
    }
}
