package com.chat.common.dialog;

import com.trello.rxlifecycle2.components.support.RxDialogFragment;

/**
 * Dialog fragment whose streams can be bound to its lifecycle with bindToLifecycle().
 */
public abstract class LifecycleDialogFragment extends RxDialogFragment {
}
