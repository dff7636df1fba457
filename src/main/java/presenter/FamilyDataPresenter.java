/*
 * Serves FamilyDataActivity with family board data: the board's header info, a filtered list of
 * board rows, and a call that removes a member. loadFamilyBoardData is the entry for the list and
 * goes through fetchFamilyBoardData with fromCache set to false. The two flags are handed
 * unchanged to familyBoardData with the rows. Every request shares the same transformer, scheduler
 * and lifecycle chain, and none reports errors to the view.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;

import com.chat.common.bean.FamilyBoardResult;
import com.chat.common.bean.FamilyDataItemBean;
import com.chat.common.bean.ListDataResult;
import com.chat.voice.ui.activity.FamilyDataActivity;

public class FamilyDataPresenter extends XPresent<FamilyDataActivity> {

    /**
     * Sends the removal and discards the reply: the view gets no callback on success or failure,
     * and nothing here reloads the board afterwards.
     */
    public void kickMember(long targetId) {
        ApiClient.getService().deleteFamilyMember(targetId).compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<Object> result) {

                    }
                });
    }

    public void loadFamilyBoard() {
        ApiClient.getService().getFamilyBoardInit().compose(XApi.<BaseModel<FamilyBoardResult>>getApiTransformer()).compose(XApi.<BaseModel<FamilyBoardResult>>getScheduler())
                .compose(getV(). <BaseModel<FamilyBoardResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<FamilyBoardResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<FamilyBoardResult> result) {
                        // familyBoard is called only when both the envelope and its data are
                        // non-null.
                        if (result == null || result.data == null) {
                            return;
                        }
                        getV().familyBoard(result.data);
                    }
                });
    }
    /**
     * Thin entry that fixes fromCache to false, so every list load started here is marked as a
     * live server response.
     */
    public void loadFamilyBoardData(final boolean loadMore,int type,int from,int familyId,String search) {
        fetchFamilyBoardData(false, loadMore,type,from,familyId,search);
    }
    /**
     * type, from, familyId and search go to the server as given; fromCache and loadMore do not
     * change the request and are only captured for the callback. For example, a call through
     * loadFamilyBoardData with loadMore true ends in familyBoardData(false, true, hasMore, rows).
     */
    public void fetchFamilyBoardData(final boolean fromCache, final boolean loadMore,int type,int from,int familyId,String search) {
        ApiClient.getService().getFamilyBoardData(type,from,familyId,search).compose(XApi.<BaseModel<ListDataResult<FamilyDataItemBean>>>getApiTransformer()).compose(XApi.<BaseModel<ListDataResult<FamilyDataItemBean>>>getScheduler())
                .compose(getV().<BaseModel<ListDataResult<FamilyDataItemBean>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<FamilyDataItemBean>>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<ListDataResult<FamilyDataItemBean>> result) {
                        if (result == null || result.data == null) {
                            return;
                        }
                        getV().familyBoardData(fromCache,loadMore, result.data.hasMore(), result.data.pageData);
                    }
                });
    }



}
