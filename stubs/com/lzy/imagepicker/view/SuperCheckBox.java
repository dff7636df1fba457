// Stand-in for ImagePicker by jeasonlzy (not served): the picker screens' check box.
package com.lzy.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class SuperCheckBox extends AppCompatCheckBox {

    public SuperCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
