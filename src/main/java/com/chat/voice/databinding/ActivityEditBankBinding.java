/*
 * Gives typed access to the views of the activity_edit_bank layout: a LinearLayout root, four
 * EditText fields and a TextView. The inflate overloads create the tree and hand it to bind, which
 * resolves every child by id. bind returns a binding only when all of them exist; otherwise it
 * throws, naming the first id that was not found. References are final and are never reassigned
 * after construction.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class ActivityEditBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etMail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  /**
   * Same object as rootView; bind takes it from the root cast instead of a lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvSave;

  private ActivityEditBankBinding(@NonNull LinearLayout rootView, @NonNull EditText etAccount,
      @NonNull EditText etMail, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull LinearLayout llRoot, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etMail = etMail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.llRoot = llRoot;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to the parent only on request; attachToParent true
    // needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBankBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Layout ids here are snake_case (et_account) while the fields are camelCase, so the R.id
      // names must match the layout exactly, not the field names.
      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_mail;
      EditText etMail = ViewBindings.findChildViewById(rootView, id);
      if (etMail == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // The root cast comes after four lookups, so a missing et_ id is reported before a wrong
      // root type surfaces as ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityEditBankBinding((LinearLayout) rootView, etAccount, etMail, etName, etPhone,
          llRoot, tvSave);
    }
    // Converts the numeric id of the absent view into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
