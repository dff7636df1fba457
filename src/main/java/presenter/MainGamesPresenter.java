/*
 * Supplies the games tab fragment with a hot games list and with paged hot rooms for a tab. Room
 * requests share a counter, so only the newest refresh may reach the view, while page loads always
 * pass through. Each response is turned into plain lists for the fragment: null entries are
 * skipped, game codes become StringTriple values and room items become HotRoom objects. A room
 * failure still calls the view with null lists and no more pages.
 */
package presenter;

import app.api.ApiClient;
import app.session.HotRoom;
import app.session.StringTriple;
import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.GameTabHotRoomsResult;
import com.chat.common.bean.MiniGamesItem;
import com.chat.voice.ui.fragment.MainGamesFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class MainGamesPresenter extends XPresent<MainGamesFragment> {
    // Bumped on every refresh so that responses of older refreshes are dropped
    private final AtomicInteger requestCounter = new AtomicInteger(0);

    /**
     * 101 is sent as it stands. The view gets a new list with null items removed; the list is
     * empty when the model, its data or its list is missing. On failure only the base handling
     * runs.
     */
    public void loadHotGames() {
        ApiClient.getService().getHotGames(101)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<MiniGamesItem>>() {
                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                    }

                    @Override
                    public void onNext(BaseModel<MiniGamesItem> model) {
                        if (getV() == null) {
                            return;
                        }
                        List<MiniGamesItem> listGames = new ArrayList<>();
                        if (model != null && model.data != null && model.data.list != null) {
                            for (MiniGamesItem p : model.data.list) {
                                if (p == null) {
                                    continue;
                                }
                                listGames.add(p);
                            }
                        }
                        getV().applyHotGames(listGames);
                    }
                });
    }

    public void loadGameTabHotRooms(final boolean refresh, final int page, final String tab, final String game_codes) {
        // Only refreshes take a number. Two refreshes in a row get 1 and 2; when the response to 1
        // arrives after 2 was issued, the checks below see 1 != 2 and drop it. Page loads get -1
        // and skip the check entirely.
        final int sequence = refresh ? requestCounter.incrementAndGet() : -1;
        ApiClient.getService().getGameTabHotRooms(tab, game_codes, page, 20)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<GameTabHotRoomsResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        // A stale refresh failure is dropped. Otherwise the view is told there are
                        // no more pages, with null game codes and null rooms.
                        if (refresh && sequence != requestCounter.get()) {
                            return;
                        }
                        if (getV() != null) {
                            getV().onGameTabHotRoomList(refresh, false, tab, null, null);
                        }
                    }

                    @Override
                    public void onNext(BaseModel<GameTabHotRoomsResult> model) {
                        if (getV() == null) {
                            return;
                        }
                        // Same staleness rule as in onFail, applied once the view is known to
                        // exist.
                        if (refresh && sequence != requestCounter.get()) {
                            return;
                        }
                        List<StringTriple> triples = null;
                        List<HotRoom> rooms = new ArrayList<>();
                        boolean hasMore = false;
                        if (model != null && model.data != null) {
                            // Game codes are only collected on a refresh. For page loads triples
                            // stays null, and the view receives it as null.
                            if (refresh && model.data.game_codes != null) {
                                triples = new ArrayList<>();
                                for (GameTabHotRoomsResult.GameCodeItem item : model.data.game_codes) {
                                    if (item == null) {
                                        continue;
                                    }
                                    triples.add(new StringTriple(item.game_code, item.name, item.icon));
                                }
                            }
                            if (model.data.rooms != null && model.data.rooms.data != null) {
                                for (GameTabHotRoomsResult.RoomItem item : model.data.rooms.data) {
                                    // fromRoomItem may return null for an item, and such items are
                                    // left out of the page.
                                    HotRoom hr = HotRoom.fromRoomItem(item);
                                    if (hr != null) {
                                        rooms.add(hr);
                                    }
                                }
                            }
                            if (model.data.rooms != null && model.data.rooms.meta != null && model.data.rooms.meta.pagination != null) {
                                GameTabHotRoomsResult.Pagination p = model.data.rooms.meta.pagination;
                                // More pages remain while the current page is below the total:
                                // page 2 of 3 gives true, and page 3 of 3 gives false. Without
                                // pagination data hasMore stays false.
                                hasMore = p.current_page < p.total_pages;
                            }
                        }
                        getV().onGameTabHotRoomList(refresh, hasMore, tab, triples, rooms);
                    }
                });
    }
}
