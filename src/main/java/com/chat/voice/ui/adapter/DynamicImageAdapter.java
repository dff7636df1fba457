/*
 * Shows a post's image URLs as rounded thumbnails and opens a full-screen viewer when one is
 * tapped. The constructor sets a single cell size for all images from the screen width. A lone
 * image is scaled from its optional width/height pair, while several images share a square one
 * third of the usable width. convert records each bound ImageView in a map keyed by position. The
 * click handler reads that map to collect each recorded thumbnail's on-screen location, size, URLs
 * and dimension pair, then passes the list and the tapped index to BigImagesActivity.
 */
package com.chat.voice.ui.adapter;

import android.graphics.Color;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.router.Router;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.ImgOptionBean;
import com.chat.voice.R;
import com.chat.voice.ui.activity.BigImagesActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class DynamicImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Placeholder colours, one picked at random on every bind, so a cell can change colour when it
     * is rebound.
     */
    private static final String[] BG_COLORS = new String[]{"#b8d1d4", "#d0dcad", "#e6c9d1", "#f2dabc", "#cfd1e6", "#b8c9dc"};
    /**
     * Last ImageView bound for each data position. Positions that were never bound have no entry
     * and are left out of the list sent to the viewer.
     */
    private Map<Integer, View> viewMap;

    private int itemWidth;
    private int itemHeight;

    /**
     * Per-image [width, height] pairs, in the same order as the data list.
     */
    private int[][] picInfo;

    public DynamicImageAdapter(int screenWidth,@Nullable List<String> data,int[][] picInfo) {
        super(R.layout.item_dynamic_image, data);
        if (data == null) return;
        viewMap = new ArrayMap<>();
        this.picInfo = picInfo;
        if (data.size() == 1) {
            // Falls back to a fixed 200x150 dp cell when the single image has no usable pair. This
            // also covers a zero width, which would otherwise divide by zero below.
            if (picInfo == null || picInfo.length != 1 || picInfo[0].length != 2 || picInfo[0][0] == 0) {
                itemWidth = AppUtils.dpToPx(200);
                itemHeight = AppUtils.dpToPx(150);
                return;
            }
            // Landscape or square images take 198/375 of the screen width and portrait images
            // 150/375. On a 1080 px screen that is 570 px or 432 px.
            if (picInfo[0][0] >= picInfo[0][1]) {
                itemWidth = (int) (screenWidth*198f/375f);
            } else {
                itemWidth = (int) (screenWidth*150f/375f);
            }
            // Height keeps the image's aspect ratio: a 1080x720 image at width 570 gives
            // 570*720/1080 = 380.
            itemHeight = (int) (itemWidth * picInfo[0][1] *1f/ picInfo[0][0]);
        } else {
            // Three equal squares per row after 52 dp of margins and gaps. At density 3 on 1080 px
            // that is (1080-156)/3 = 308.
            itemWidth = itemHeight = (screenWidth - AppUtils.dpToPx(52)) / 3;
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // indexOf returns the first match, so a duplicated URL always maps to its first position.
        final int position = getData().indexOf(item);
        ImageView imageView = holder.getView(R.id.ivDynamicImage);
        imageView.setBackground(ShapeDrawables.solidRoundRect(
                Color.parseColor(BG_COLORS[(int) (Math.random() * BG_COLORS.length)]), AppUtils.dpToPx(10)));
        viewMap.put(position, imageView);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, itemHeight));
        String img = AppUtils.addHyphenBeforeExtension(item);
        ILFactory.getLoader().loadCorner(img, imageView, AppUtils.dpToPx(10));
        holder.getView(R.id.llDynamicImageItem).setOnClickListener(v -> {
            ArrayList<ImgOptionBean> imgs = new ArrayList<>();
            // The loop covers every data position, but only positions with a recorded view produce
            // an entry, so the viewer list can be shorter than the data.
            for (int i = 0, l = getData().size(); i < l; i++) {
                View view = viewMap.get(i);
                if (view != null) {
                    int[] local = new int[2];
                    view.getLocationOnScreen(local);
                    String originalImageUrl = getData().get(i);
                    String largeImageUrl =  AppUtils.addHyphenBeforeExtension(getData().get(i));
                    ImgOptionBean optionBean = new ImgOptionBean(local, itemWidth, itemHeight, originalImageUrl, largeImageUrl);
                    optionBean.whList = new ArrayList<>();
                    // whList stays empty when picInfo has no entry for this index.
                    if (picInfo != null && i < picInfo.length) {
                        optionBean.whList.add(picInfo[i][0]);
                        optionBean.whList.add(picInfo[i][1]);
                    }
                    imgs.add(optionBean);
                }
            }
            // Starts the viewer with no transition animation, passing the tapped position and the
            // collected entries.
            Router.newIntent(mContext)
                    .anim(0, 0)
                    .putInt("POSITION", position)
                    .putParcelableArrayList("PARCELABLE", imgs)
                    .to(BigImagesActivity.class)
                    .launch();
        });
    }
}
