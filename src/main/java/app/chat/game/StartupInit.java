/*
 * Pairs each custom chat attachment class with the view holder class that draws it, through
 * eighteen NimUIKit.registerMsgItemViewHolder calls made in one pass by init. Fifteen view holder
 * classes cover the eighteen attachment classes, because three attachment kinds share one holder.
 * The class keeps no state of its own; whatever the calls set up is held by NimUIKit.
 */
package app.chat.game;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.session.attchment.Attachment24;
import com.netease.nim.uikit.session.attchment.Attachment52;
import com.netease.nim.uikit.session.attchment.Attachment53;
import com.netease.nim.uikit.session.attchment.Attachment54;
import com.netease.nim.uikit.session.attchment.Attachment55;
import com.netease.nim.uikit.session.attchment.Attachment56;
import com.netease.nim.uikit.session.attchment.Attachment59;
import com.netease.nim.uikit.session.attchment.Attachment60;
import com.netease.nim.uikit.session.attchment.Attachment61;
import com.netease.nim.uikit.session.attchment.Attachment62;
import com.netease.nim.uikit.session.attchment.Attachment63;
import com.netease.nim.uikit.session.attchment.Attachment64;
import com.netease.nim.uikit.session.attchment.Attachment65;
import com.netease.nim.uikit.session.attchment.Attachment66;
import com.netease.nim.uikit.session.attchment.Attachment67;
import com.netease.nim.uikit.session.attchment.BannerAttachment;
import com.netease.nim.uikit.session.attchment.CommonContentAttachment;
import com.netease.nim.uikit.session.attchment.GiftAttachment;
import com.netease.nim.uikit.session.viewholder.MsgViewHolder24;
import com.netease.nim.uikit.session.viewholder.MsgViewHolder52;
import com.netease.nim.uikit.session.viewholder.MsgViewHolder53;
import com.netease.nim.uikit.session.viewholder.MsgViewHolder54;
import com.netease.nim.uikit.session.viewholder.MsgViewHolder55;
import com.netease.nim.uikit.session.viewholder.MsgViewHolder56;
import com.netease.nim.uikit.session.viewholder.MsgViewHolder59;
import com.netease.nim.uikit.session.viewholder.MsgViewHolder61;
import com.netease.nim.uikit.session.viewholder.MsgViewHolder62;
import com.netease.nim.uikit.session.viewholder.MsgViewHolder64;
import com.netease.nim.uikit.session.viewholder.MsgViewHolder65;
import com.netease.nim.uikit.session.viewholder.MsgViewHolder67;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBanner;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderCommonContent;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderGift;

/**
 * Run once after NimUIKit.init: tells the chat screens which view draws each custom message.
 */
public class StartupInit {

    /**
     * Static and without arguments, so start-up code can call it directly; the pairs are
     * registered in a fixed order, numbered attachments first and the three named kinds last.
     */
    public static void init() {
        // Class objects, not instances, are passed, so this method creates no attachment or view
        // holder itself.
        NimUIKit.registerMsgItemViewHolder(Attachment24.class, MsgViewHolder24.class);
        NimUIKit.registerMsgItemViewHolder(Attachment52.class, MsgViewHolder52.class);
        NimUIKit.registerMsgItemViewHolder(Attachment53.class, MsgViewHolder53.class);
        // One view draws the four notice kinds 54, 60, 63 and 66.
        NimUIKit.registerMsgItemViewHolder(Attachment54.class, MsgViewHolder54.class);
        // Attachment60, Attachment63 and Attachment66 have no holder of their own number, so any
        // change made to MsgViewHolder54 changes how all four of these kinds are drawn.
        NimUIKit.registerMsgItemViewHolder(Attachment60.class, MsgViewHolder54.class);
        NimUIKit.registerMsgItemViewHolder(Attachment63.class, MsgViewHolder54.class);
        NimUIKit.registerMsgItemViewHolder(Attachment66.class, MsgViewHolder54.class);
        // From here on, each numbered attachment is paired with the holder of the same number: 55,
        // 56, 59, 61, 62, 64, 65 and 67.
        NimUIKit.registerMsgItemViewHolder(Attachment55.class, MsgViewHolder55.class);
        NimUIKit.registerMsgItemViewHolder(Attachment56.class, MsgViewHolder56.class);
        NimUIKit.registerMsgItemViewHolder(Attachment59.class, MsgViewHolder59.class);
        NimUIKit.registerMsgItemViewHolder(Attachment61.class, MsgViewHolder61.class);
        NimUIKit.registerMsgItemViewHolder(Attachment62.class, MsgViewHolder62.class);
        NimUIKit.registerMsgItemViewHolder(Attachment64.class, MsgViewHolder64.class);
        NimUIKit.registerMsgItemViewHolder(Attachment65.class, MsgViewHolder65.class);
        NimUIKit.registerMsgItemViewHolder(Attachment67.class, MsgViewHolder67.class);
        // The named kinds follow the numbered ones, and each of them has a holder of the matching
        // name.
        NimUIKit.registerMsgItemViewHolder(BannerAttachment.class, MsgViewHolderBanner.class);
        NimUIKit.registerMsgItemViewHolder(CommonContentAttachment.class, MsgViewHolderCommonContent.class);
        // A new custom attachment class gets its pairing from a line of the same form added here,
        // together with imports for both classes.
        NimUIKit.registerMsgItemViewHolder(GiftAttachment.class, MsgViewHolderGift.class);
    }
}
