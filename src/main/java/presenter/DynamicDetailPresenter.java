/*
 * Drives the dynamic detail screen: it loads a post, pages through its comments, sends and likes
 * comments, and deletes the post, each through one server request whose result goes back to the
 * activity. Every request is run through the shared API transformer and scheduler before
 * subscribing. All requests except the like are also bound to the activity's lifecycle, so their
 * results stop arriving once it ends. Comment pages are counted from 1, and page 1 is reported to
 * the view as a fresh list.
 */
package presenter;

import app.api.ApiClient;
import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.DynamicCommentResult;
import com.chat.common.bean.DynamicResult;
import com.chat.common.bean.ListDataResult;
import com.chat.voice.ui.activity.DynamicDetailActivity;

import callback.Callback2;

public class DynamicDetailPresenter extends XPresent<DynamicDetailActivity> {
    /**
     * replyId is forwarded unchanged with the text. On a non-null response the created comment in
     * model.data goes to commentSuccess, so the view can show it.
     */
    public void sendComment(String dynamicId, String content,long replyId) {
        ApiClient.getService().addTimelineComment(dynamicId, content,replyId).compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<DynamicCommentResult>>() {
                    @Override
                    public void onNext(BaseModel<DynamicCommentResult> model) {
                        if(model == null){
                            return;
                        }
                        getV().commentSuccess(model.data);
                    }
                });
    }
    /**
     * The first argument of dynamicCommentList is page==1, so page 1 replaces the list and page 2
     * onward appends. hasMore and pageData come from the response data.
     */
    public void loadCommentList(String dynamicId,int page) {
        ApiClient.getService().getTimelineComments( dynamicId,page).compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<DynamicCommentResult>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<DynamicCommentResult>> model) {
                        if(model == null){
                            return;
                        }
                        getV().dynamicCommentList(page==1,model.data.hasMore(),model.data.pageData);
                    }
                });
    }
    /**
     * Not bound to the view lifecycle, so the callback can still run after the activity is gone;
     * it receives the same comment id that was sent, not anything from the response.
     */
    public void likeComment(String dynamicId, String commentId, Callback2<String> callback) {
        ApiClient.getService().likeTimelineComment(dynamicId,commentId).compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel model) {
                        if (callback != null) {
                            callback.onCallBack(commentId);
                        }
                    }
                });
    }
    /**
     * Any non-null response counts as success and closes the detail activity; nothing else in the
     * view is updated first.
     */
    public void deleteDynamic(String id) {
        ApiClient.getService().deleteTimeline(id).compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel model) {
                        if(model != null){
                            getV().finish();
                        }
                    }
                });
    }
    /**
     * A null model is dropped; otherwise model.data is passed to dynamicDetail as it is.
     */
    public void loadDynamicDetail(String dynamicId) {
        ApiClient.getService().getTimelineDetail( dynamicId).compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<DynamicResult>>() {
                    @Override
                    public void onNext(BaseModel<DynamicResult> model) {
                        if(model==null){
                            return;
                        }
                        getV().dynamicDetail(model.data);
                    }
                });
    }
}
