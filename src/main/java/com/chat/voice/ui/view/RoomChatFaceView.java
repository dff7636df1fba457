/*
 * Shows a game result as images picked by a type code and an integer value. Type 1 splits the
 * value into two decimal digits and type 2 into three, each digit choosing one image from the
 * matching digit array. Types 3 and 4 treat the value as a 1-based index into the dice or finger
 * array. Each call to showFace first hides all four image slots, then shows only the slots its
 * type uses.
 */
package com.chat.voice.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.databinding.ViewRoomChatFaceBinding;

public class RoomChatFaceView extends LinearLayout {

    private final ViewRoomChatFaceBinding binding;

    public RoomChatFaceView(Context context) {
        this(context, null);
    }

    public RoomChatFaceView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomChatFaceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The binding is built from the view the helper returns for the inflated layout with this
        // as parent, and showFace reaches every image slot through it.
        binding = ViewRoomChatFaceBinding.bind(ChatViewHelper.inflateViewInto(context, com.chat.voice.R.layout.view_room_chat_face, this));
    }

    /**
     * Indexed by value - 1 in showFace, so values 1 to 3 are valid.
     */
    private static final int[] fingerResIds = new int[]{
            com.chat.common.R.drawable.finger_rock,
            com.chat.common.R.drawable.finger_paper,
            com.chat.common.R.drawable.finger_scissors};

    /**
     * Value 1 selects dice_1 and value 6 selects dice_6, since showFace subtracts one.
     */
    private static final int[] diceResIds = new int[]{
            com.chat.common.R.drawable.dice_1,
            com.chat.common.R.drawable.dice_2,
            com.chat.common.R.drawable.dice_3,
            com.chat.common.R.drawable.dice_4,
            com.chat.common.R.drawable.dice_5,
            com.chat.common.R.drawable.dice_6};

    /**
     * One drawable per decimal digit, so the digit itself is the index; unlike the two arrays
     * above these are public.
     */
    public static final int[] face77ResIds = new int[]{
            com.chat.common.R.drawable.icon_face_77_0,
            com.chat.common.R.drawable.icon_face_77_1,
            com.chat.common.R.drawable.icon_face_77_2,
            com.chat.common.R.drawable.icon_face_77_3,
            com.chat.common.R.drawable.icon_face_77_4,
            com.chat.common.R.drawable.icon_face_77_5,
            com.chat.common.R.drawable.icon_face_77_6,
            com.chat.common.R.drawable.icon_face_77_7,
            com.chat.common.R.drawable.icon_face_77_8,
            com.chat.common.R.drawable.icon_face_77_9};

    public static final int[] face777ResIds = new int[]{
            com.chat.common.R.drawable.icon_face_777_0,
            com.chat.common.R.drawable.icon_face_777_1,
            com.chat.common.R.drawable.icon_face_777_2,
            com.chat.common.R.drawable.icon_face_777_3,
            com.chat.common.R.drawable.icon_face_777_4,
            com.chat.common.R.drawable.icon_face_777_5,
            com.chat.common.R.drawable.icon_face_777_6,
            com.chat.common.R.drawable.icon_face_777_7,
            com.chat.common.R.drawable.icon_face_777_8,
            com.chat.common.R.drawable.icon_face_777_9};

    /**
     * An unknown type leaves all four slots hidden. A value out of range leaves the slots for that
     * type visible but still holding whatever image they showed before.
     */
    public void showFace(int type, int value) {
        binding.ivFaceImg.setVisibility(View.GONE);
        binding.ivFaceImg1.setVisibility(View.GONE);
        binding.ivFaceImg2.setVisibility(View.GONE);
        binding.ivFaceImg3.setVisibility(View.GONE);
        // There is no default branch, so any type other than 1 to 4 ends with every slot hidden.
        switch (type) {
            case 1://7~7
                binding.ivFaceImg1.setVisibility(View.VISIBLE);
                binding.ivFaceImg2.setVisibility(View.VISIBLE);
                // Accepts 0 to 99. For value 47, value / 10 = 4 goes to the first slot and value %
                // 10 = 7 goes to the second.
                if (value >= 0 && value < face77ResIds.length * face77ResIds.length) {
                    binding.ivFaceImg1.setImageResource(face77ResIds[value / 10]);
                    binding.ivFaceImg2.setImageResource(face77ResIds[value % 10]);
                }
                break;
            case 2://777
                binding.ivFaceImg1.setVisibility(View.VISIBLE);
                binding.ivFaceImg2.setVisibility(View.VISIBLE);
                binding.ivFaceImg3.setVisibility(View.VISIBLE);
                // Accepts 0 to 999. For value 305, the slots get 305 / 100 = 3, (305 % 100) / 10 =
                // 0 and 305 % 10 = 5.
                if (value >= 0 && value < face777ResIds.length * face777ResIds.length * face777ResIds.length) {
                    binding.ivFaceImg1.setImageResource(face777ResIds[value / 100]);
                    binding.ivFaceImg2.setImageResource(face777ResIds[(value % 100) / 10]);
                    binding.ivFaceImg3.setImageResource(face777ResIds[value % 10]);
                }
                break;
            case 3://骰子
                binding.ivFaceImg.setVisibility(View.VISIBLE);
                // Only 1 to 6 are accepted; 0 or 7 keeps the previous image in the now visible
                // slot.
                if (value > 0 && value <= diceResIds.length) {
                    binding.ivFaceImg.setImageResource(diceResIds[value - 1]);
                }
                break;
            case 4://石头剪刀布
                binding.ivFaceImg.setVisibility(View.VISIBLE);
                // Only 1 to 3 are accepted; they map to indices 0 to 2 of fingerResIds.
                if (value > 0 && value <= fingerResIds.length) {
                    binding.ivFaceImg.setImageResource(fingerResIds[value - 1]);
                }
                break;
        }
    }
}
