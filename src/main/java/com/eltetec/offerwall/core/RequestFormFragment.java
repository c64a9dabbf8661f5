/*
 * Fragment showing a request form: the user picks entries from list dialogs, attaches an image,
 * fills in name, phone, account and email, accepts the terms and submits. When its view is created
 * it binds the views, builds an OfferContactViewModel, asks it for the contact list and observes
 * its four LiveData streams. The list feeds the account picker, a submit result or an error shows
 * a toast and closes the host, and the loading flag shows or hides the host's dialog. Submit first
 * runs validateForm, which builds paymentRequest, then passes it with formArgs and the copied
 * image path to the view model. Picked images are checked for extension and size and copied to one
 * fixed file in the app data directory, whose path is kept in filePath.
 */
package com.eltetec.offerwall.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.Fragment;

import com.eltetec.offerwall.IdResIds;
import com.eltetec.offerwall.LayoutResIds;
import com.eltetec.offerwall.StringResIds;
import com.eltetec.offerwall.IntegerResIds;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class RequestFormFragment extends Fragment {
    /**
     * Set in onAttach and used for every resource, toast, dialog and content-resolver call, so
     * none of them work before attachment.
     */
    private Context context;
    private OfferwallDialogController host;
    private OfferContactViewModel viewModel;
    /**
     * Read from the arguments in onCreate and overridden by the saved state in onCreateView. It is
     * passed to both view model requests and to the theme check.
     */
    private UserInfo formArgs;
    /**
     * Built only by a validateForm call that passes, just before submitRequest sends it.
     */
    private InquiryInfo paymentRequest;
    /**
     * Code of the entry last chosen through pickerCallback. It is null until the first selection
     * and reset to empty at the start of each one.
     */
    private String accountCode;
    /**
     * Absolute path of the copied image, or null when none is attached. ImagePickListener uses it
     * to choose between picking and clearing.
     */
    private String filePath;
    /**
     * Stays null until the view model delivers a non-empty list, and the account picker refuses to
     * open until then.
     */
    private List<AccountInfo> banks;

    private AppCompatTextView termsTextView;
    private AppCompatTextView privacyTextView;

    private AppCompatTextView labelOne;
    private AppCompatTextView labelTwo;
    private AppCompatTextView labelThree;

    private FrameLayout bankPickerFrame;
    private FrameLayout accountPickerFrame;
    private FrameLayout imagePickFrame;

    private AppCompatTextView bankNameView;
    private AppCompatTextView typeView;
    private AppCompatTextView fileNameView;

    private AppCompatEditText nameInput;
    private AppCompatEditText phoneInput;
    private AppCompatEditText accountInput;
    private AppCompatEditText emailInput;

    private AppCompatCheckBox agreeCheckBox;
    private CardView cancelCard;
    private CardView submitCard;
    private AppCompatTextView noticeView;

    /**
     * Shared by both picker dialogs. A failure with a message replaces the bank name text. A
     * success clears accountCode first, so an entry missing its name or code leaves the code empty
     * while typeView keeps its old text.
     */
    private final OfferCallback pickerCallback = new OfferCallback() {
        @Override
        public void onFailure(String msg) {
            if (!TextUtils.isEmpty(msg)) {
                bankNameView.setText(msg);
                setPrimaryTextColor(bankNameView);
            }
        }

        @Override
        public void onSuccess(AccountInfo object) {
            setAccountCode("");
            if (object != null && !TextUtils.isEmpty(object.getBankName()) && !TextUtils.isEmpty(object.getAccountCode())) {
                typeView.setText(object.getBankName());
                setPrimaryTextColor(typeView);
                setAccountCode(object.getAccountCode());
            }
        }
    };

    /**
     * Registered in a field initializer, which runs during construction, before the fragment
     * reaches its created state as registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> pickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::handlePickResult
    );

    /**
     * Public no-argument constructor, which the framework uses when it re-creates the fragment;
     * the form data then comes from the arguments bundle.
     */
    public RequestFormFragment() {
    }

    /**
     * Stores formArgs in the arguments bundle under UserInfo.TAG, so onCreate can read it back,
     * including after the fragment is re-created.
     */
    public static RequestFormFragment newInstance(UserInfo formArgs) {
        RequestFormFragment fragment = new RequestFormFragment();
        Bundle args = new Bundle();
        args.putSerializable(UserInfo.TAG, formArgs);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // The host is optional. Without OfferwallDialogController, closing and the loading dialog do
        // nothing.
        if (context instanceof OfferwallDialogController) {
            this.host = (OfferwallDialogController) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.formArgs = (UserInfo) getArguments().getSerializable(UserInfo.TAG);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The value written by onSaveInstanceState takes precedence over the one read from the
        // arguments in onCreate.
        if (savedInstanceState != null) {
            formArgs = (UserInfo) savedInstanceState.getSerializable(UserInfo.TAG);
        }
        return inflater.inflate(LayoutResIds.requestFormLayout, container, false);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (formArgs != null) {
            outState.putSerializable(UserInfo.TAG, formArgs);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: bindViews finds the views and creates the view model that the terms text,
        // the listeners, the initial request and the observers all use.
        bindViews(view);
        bindTermsText();
        setupClickListeners();
        requestInitialData();
        observeViewModel();
    }

    private void bindViews(View view) {
        termsTextView = view.findViewById(IdResIds.termsText);
        privacyTextView = view.findViewById(IdResIds.privacyText);
        labelOne = view.findViewById(IdResIds.labelOne);
        labelTwo = view.findViewById(IdResIds.labelTwo);
        labelThree = view.findViewById(IdResIds.labelThree);
        bankPickerFrame = view.findViewById(IdResIds.bankPickerFrame);
        accountPickerFrame = view.findViewById(IdResIds.accountPickerFrame);
        imagePickFrame = view.findViewById(IdResIds.imagePickFrame);
        bankNameView = view.findViewById(IdResIds.bankNameView);
        typeView = view.findViewById(IdResIds.typeView);
        fileNameView = view.findViewById(IdResIds.fileNameView);
        nameInput = view.findViewById(IdResIds.nameInput);
        phoneInput = view.findViewById(IdResIds.phoneInput);
        accountInput = view.findViewById(IdResIds.accountInput);
        emailInput = view.findViewById(IdResIds.emailInput);
        agreeCheckBox = view.findViewById(IdResIds.agreeCheckBox);
        cancelCard = view.findViewById(IdResIds.cancelCard);
        submitCard = view.findViewById(IdResIds.submitCard);
        noticeView = view.findViewById(IdResIds.noticeView);

        // Constructed directly each time the view is created, so a re-created view starts with a
        // new view model and requests the list again.
        viewModel = new OfferContactViewModel(context);
    }

    private void bindTermsText() {
        String termsLabel = getString(StringResIds.termsText);
        String privacyLabel = getString(StringResIds.privacyText);
        // Parsed as HTML so that markup in the resource strings shows as formatting.
        termsTextView.setText(Html.fromHtml(termsLabel, Html.FROM_HTML_MODE_LEGACY));
        privacyTextView.setText(Html.fromHtml(privacyLabel, Html.FROM_HTML_MODE_LEGACY));
        applyTheme();
    }

    private void setupClickListeners() {
        bankPickerFrame.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Opens the list dialog with no list, unlike the account picker, which passes
                // banks. Both report the choice through pickerCallback.
                Dialog dialog = Dialogs.createListDialog(context, null, pickerCallback);
                dialog.show();
            }
        });

        accountPickerFrame.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // banks is set only by setBankList with a non-empty list, so an empty load keeps
                // this branch and shows a toast instead.
                if (banks == null) {
                    ToastUtils.createToast(context, StringResIds.banksUnavailable).show();
                    return;
                }
                Dialog dialog = Dialogs.createListDialog(context, banks, pickerCallback);
                dialog.show();
            }
        });

        imagePickFrame.setOnClickListener(new ImagePickListener(this));

        cancelCard.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismissSession();
            }
        });

        submitCard.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // validateForm must pass first because it fills paymentRequest, which
                // submitRequest sends.
                if (validateForm()) {
                    submitRequest();
                }
            }
        });
    }

    private void requestInitialData() {
        // viewModel is null only if bindViews has not run yet.
        if (viewModel == null) {
            return;
        }
        viewModel.requestContactList(context, formArgs);
    }

    private void observeViewModel() {
        // Bound to the view lifecycle owner, so the observers stop when the view is destroyed and
        // are not added twice when it is re-created.
        viewModel.getContactListLiveData().observe(getViewLifecycleOwner(), this::setBankList);
        viewModel.getRegResultLiveData().observe(getViewLifecycleOwner(), this::showAlertAndClose);
        viewModel.getErrorLiveData().observe(getViewLifecycleOwner(), this::showMessage);
        viewModel.getLoadingLiveData().observe(getViewLifecycleOwner(), this::applyEnabledState);
    }

    private void dismissSession() {
        if (host != null) {
            host.close();
        }
    }

    private void applyTheme() {
        // Colours are applied only when getStatusCode reports non-zero for formArgs. One colour
        // taken from the view info then tints the three label icons and the submit card.
        if (OfferwallUtils.getStatusCode(formArgs) != 0) {
            int color = OfferwallUtils.getInfoCode(formArgs.getViewInfo());
            setDrawableTint(labelOne, color);
            setDrawableTint(labelTwo, color);
            setDrawableTint(labelThree, color);
            submitCard.setCardBackgroundColor(color);
            // The notice colour changes only for type C, and only inside the themed branch.
            if (OfferTypeChecks.isTypeC(context)) {
                noticeView.setTextColor(ContextCompat.getColor(context, IntegerResIds.noticeTextColor));
            }
        }
    }

    private void setDrawableTint(AppCompatTextView view, int color) {
        // Any exception while tinting is printed and swallowed, so a failed tint does not stop the
        // rest of applyTheme.
        try {
            TextViewCompat.setCompoundDrawableTintList(view, ColorStateList.valueOf(color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setPrimaryTextColor(AppCompatTextView view) {
        view.setTextColor(ContextCompat.getColor(context, IntegerResIds.primaryTextColor));
    }

    private void setSecondaryTextColor(AppCompatTextView view) {
        view.setTextColor(ContextCompat.getColor(context, IntegerResIds.secondaryTextColor));
    }

    private boolean validateForm() {
        // Checks run in order and stop at the first failure, each showing its own toast. If the
        // bank view still equals its placeholder, that text was never replaced.
        if (TextUtils.equals(bankNameView.getText().toString(), getString(StringResIds.bankPlaceholder))) {
            ToastUtils.createToast(context, StringResIds.selectBankAlert).show();
            return false;
        }

        // Fails only when the type view shows its placeholder and the bank view shows the
        // not-selected text together; either one alone passes.
        if (TextUtils.equals(typeView.getText().toString(), getString(StringResIds.typePlaceholder))
                && TextUtils.equals(bankNameView.getText().toString(), getString(StringResIds.bankNotSelected))) {
            ToastUtils.createToast(context, StringResIds.typeAndBankRequired).show();
            return false;
        }

        // getText() on an EditText can return null, so it is checked before toString is called.
        if (nameInput.getText() == null || TextUtils.isEmpty(nameInput.getText().toString())) {
            ToastUtils.createToast(context, StringResIds.nameRequired).show();
            return false;
        }

        if (phoneInput.getText() == null || TextUtils.isEmpty(phoneInput.getText().toString())) {
            ToastUtils.createToast(context, StringResIds.phoneRequired).show();
            return false;
        }

        if (accountInput.getText() == null || TextUtils.isEmpty(accountInput.getText().toString())) {
            ToastUtils.createToast(context, StringResIds.accountRequired).show();
            return false;
        }

        if (emailInput.getText() == null || TextUtils.isEmpty(emailInput.getText().toString())) {
            ToastUtils.createToast(context, StringResIds.emailRequired).show();
            return false;
        }

        if (!agreeCheckBox.isChecked()) {
            ToastUtils.createToast(context, StringResIds.agreeRequired).show();
            return false;
        }

        // Reached only when every check passes, so paymentRequest holds the values from the latest
        // valid submit.
        paymentRequest = new InquiryInfo(bankNameView.getText().toString(),
                accountCode,
                nameInput.getText().toString(),
                phoneInput.getText().toString(),
                accountInput.getText().toString(),
                emailInput.getText().toString());
        return true;
    }

    private void submitRequest() {
        if (viewModel == null) {
            return;
        }
        // filePath may be null, which means no image is attached.
        viewModel.requestContactReg(context, formArgs, paymentRequest, filePath);
    }

    private void setAccountCode(String code) {
        this.accountCode = code;
    }

    private void handlePickResult(ActivityResult result) {
        // Cancelled picks and results without a Uri are ignored and leave any earlier selection in
        // place.
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null || result.getData().getData() == null) {
            return;
        }

        Uri uri = result.getData().getData();
        // The type check uses the extension from the MIME type or the path, not the file contents.
        String fileExt = getFileExtension(context, uri);
        if (!isImageExtension(fileExt)) {
            ToastUtils.createToast(context, StringResIds.invalidFileType).show();
            return;
        }

        // The limit is 10 × 512 × 1000 = 5,120,000 bytes. getFileSize returns 0 when no size can
        // be read, so such a file passes this check.
        if (getFileSize(context, uri) > 10 * 512 * 1000L) {
            ToastUtils.createToast(context, StringResIds.fileTooLarge).show();
            return;
        }

        String fileName = getDisplayName(context, uri);
        // Falls back to the Uri path when the provider gives no display name.
        fileNameView.setText(TextUtils.isEmpty(fileName) ? uri.getPath() : fileName);
        setPrimaryTextColor(fileNameView);

        // The label is set before copying. A failed copy leaves filePath null and resets the label
        // to its placeholder, so the view does not name an unattached file.
        filePath = copyToTempFile(context, result.getData().getData());
        if (filePath == null) {
            fileNameView.setText(StringResIds.fileNamePlaceholder);
            setSecondaryTextColor(fileNameView);
        }
    }

    private boolean isImageExtension(String ext) {
        // Matches only these six exact spellings. Mixed case such as Jpg, or a null extension, is
        // rejected.
        return TextUtils.equals(ext, "PNG")
                || TextUtils.equals(ext, "JPG")
                || TextUtils.equals(ext, "JPEG")
                || TextUtils.equals(ext, "png")
                || TextUtils.equals(ext, "jpg")
                || TextUtils.equals(ext, "jpeg");
    }

    /**
     * Reads the _display_name column of the first row of a query on the Uri. It returns an empty
     * string when there is no resolver, no cursor or no row, and closes the cursor on both paths.
     */
    public static String getDisplayName(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        if (resolver != null) {
            Cursor cursor = resolver.query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String name = cursor.getString(cursor.getColumnIndex("_display_name"));
                cursor.close();
                return name;
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return "";
    }

    /**
     * Uses the same query pattern as getDisplayName for the _size column and returns 0 when
     * nothing can be read.
     */
    public static Long getFileSize(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        if (resolver != null) {
            Cursor cursor = resolver.query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                long size = cursor.getLong(cursor.getColumnIndex("_size"));
                cursor.close();
                return size;
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return 0L;
    }

    public static String getFileExtension(Context context, Uri uri) {
        // A content Uri takes its extension from the resolver's MIME type, so image/png gives png.
        // Any other Uri takes it from its path, so a path ending in a.jpg gives jpg.
        return uri.getScheme().equals("content")
                ? MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri))
                : MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(uri.getPath())).toString());
    }

    // Copies the picked content into a file in the app's data directory and returns its path.
    public String copyToTempFile(Context context, Uri inputUri) {
        ContentResolver resolver = context.getContentResolver();
        if (resolver == null) {
            return null;
        }

        // Every pick writes to the same temp_file path, so a new pick overwrites the previous copy
        // and only one attachment exists at a time.
        String dir = context.getApplicationInfo().dataDir;
        String path = dir + File.separator + "temp_file";
        File outputFile = new File(path);

        // try-with-resources closes both streams even when reading or writing throws. Any
        // IOException gives a null result.
        try (InputStream inputStream = resolver.openInputStream(inputUri)) {
            if (inputStream == null) {
                return null;
            }

            try (OutputStream outputStream = new FileOutputStream(outputFile)) {
                byte[] buffer = new byte[1024];
                int read;
                // Copies in chunks of up to 1024 bytes until read reports no more bytes.
                while ((read = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, read);
                }
            }
        } catch (IOException e) {
            return null;
        }

        return outputFile.getAbsolutePath();
    }

    /**
     * An error closes the host even when it has no message to show.
     */
    private void showMessage(ApiError apiError) {
        if (apiError != null && !TextUtils.isEmpty(apiError.getMessage())) {
            ToastUtils.createToast(context, apiError.getMessage()).show();
        }
        dismissSession();
    }

    private void showAlertAndClose(Boolean isSubmitSuccess) {
        // Shows the alert toast and closes the host whatever value was received.
        ToastUtils.createToast(context, StringResIds.alertMessage).show();
        dismissSession();
    }

    /**
     * A true loading value shows the host's dialog and false dismisses it. Without a host nothing
     * happens.
     */
    private void applyEnabledState(Boolean isEnabled) {
        if (host != null) {
            if (isEnabled) {
                OfferwallUtils.showDialog(host.getDialog());
            } else {
                OfferwallUtils.dismissDialog(host.getDialog());
            }
        }
    }

    private void setBankList(List<AccountInfo> bankList) {
        // Null or empty lists are ignored, so an earlier non-empty list stays in use.
        if (bankList != null && bankList.size() > 0) {
            banks = bankList;
        }
    }

    /**
     * Click handler for the image frame. As a nested class it reaches the fragment's private
     * fields through the reference it holds.
     */
    public static class ImagePickListener extends SafeClickListener {
        private final RequestFormFragment fragment;

        public ImagePickListener(RequestFormFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSafeClick(View view) {
            // With no image attached it opens the gallery picker. Otherwise it asks the user to
            // confirm clearing the current image, and does not pick again.
            if (TextUtils.isEmpty(fragment.filePath)) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                fragment.pickerLauncher.launch(intent);
                return;
            }

            // The confirm button clears the selection; the other one only dismisses the dialog.
            Dialog dialog = Dialogs.createOkCancelDialog(
                    fragment.context,
                    fragment.getString(StringResIds.resetConfirmMessage),
                    this::clearSelection,
                    ImagePickListener::dismissDialog
            );
            dialog.show();
        }

        private void clearSelection(DialogInterface dialog, int which) {
            dialog.dismiss();
            // Clearing drops only the path. The copied file stays on disk until the next pick
            // overwrites it.
            fragment.filePath = null;
            fragment.fileNameView.setText(StringResIds.fileNamePlaceholder);
            fragment.setSecondaryTextColor(fragment.fileNameView);
        }

        private static void dismissDialog(DialogInterface dialog, int which) {
            dialog.dismiss();
        }

        /** The two buttons of the reset dialog, as DialogClickListener and DialogClickListener2 call them. */
        static void onResetConfirmed(ImagePickListener listener, DialogInterface dialog, int which) {
            listener.clearSelection(dialog, which);
        }

        static void onResetCancelled(DialogInterface dialog, int which) {
            dismissDialog(dialog, which);
        }
    }

    /** The observers and the picker result bound here, as ObserverDispatcher and ActivityResultHandler call them. */
    static void onBanksLoaded(RequestFormFragment fragment, List<AccountInfo> bankList) {
        fragment.setBankList(bankList);
    }

    static void onSubmitResult(RequestFormFragment fragment, Boolean isSubmitSuccess) {
        fragment.showAlertAndClose(isSubmitSuccess);
    }

    static void onErrorReceived(RequestFormFragment fragment, ApiError apiError) {
        fragment.showMessage(apiError);
    }

    static void onFlagChanged(RequestFormFragment fragment, Boolean isEnabled) {
        fragment.applyEnabledState(isEnabled);
    }

    static void onPickResult(RequestFormFragment fragment, ActivityResult result) {
        fragment.handlePickResult(result);
    }
}
