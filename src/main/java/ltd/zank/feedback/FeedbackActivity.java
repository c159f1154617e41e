/*
 * Runs a feedback screen where the user types text, sees a wrapping list of reason chips and a
 * horizontal strip of photos, and can start a camera capture. Its configuration comes from the
 * static cachedState when that is set, and otherwise from the launching Intent's extras. Either
 * source is read once in onCreate, before the views are bound. Three result launchers registered
 * at construction send their results to ResultCallback instances bound to this activity. The input
 * text, pending photo URI, chip list and photo list survive recreation through the saved-state
 * Bundle, and onDestroy clears matching temp files from the cache directory on a background
 * thread.
 */
package ltd.zank.feedback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.a3_2;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentTransaction;

import com.google.android.flexbox.FlexboxLayoutManager;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import callbacks.ClickCallback;
import callbacks.PermissionCallback;
import app.policy.PolicyFlags;
import callbacks.RecordClickListener;
import callbacks.ResultCallback;

import kotlin.jvm.internal.Intrinsics;


import app.feedback.PhotoActionListener;
import app.feedback.PhotoAdapter;
import app.feedback.PhotoItem;
import app.feedback.UiStateUpdate;

import app.feedback2.ReasonAdapter;
import app.feedback2.FeedbackReasonItem;

import translate.voice.translator.camera.translation.free.all.language.app.R;

import settings.LanguageSettings;
import chips.ChipSelectionPolicy;

import utils.CoroutineUtils;

import listener.ToolbarClickListener;

import strings.StringDecoder;

import ads.AdManager;

import app.translate.ads.AdTranslateHelper;


import app.ui.handler.DialogDismissHandler;

import app.permission.PermissionChecker;
import app.permission.PermissionFragment;

import request.RequestFactory;
import ui.ViewUtils;

@SuppressLint({"NotifyDataSetChanged"})
public class FeedbackActivity extends AppCompatActivity implements PhotoActionListener {
    // Bundle keys that onSaveInstanceState writes and onRestoreInstanceState reads for the input
    // text, pending photo URI, chip list and photo list; the chip list goes under
    // attachmentsStateKey.
    public static final String textStateKey = StringDecoder.decode("", "");
    public static final String photoUriStateKey = StringDecoder.decode("", "");
    public static final String attachmentsStateKey = StringDecoder.decode("", "");
    public static final String photosStateKey = StringDecoder.decode("", "");

    // Static, so it outlives any one screen; onDestroy sets it back to null.
    public static AdTranslateHelper cachedSession;
    // Companion of the screen: opens it for a feedback request (feedback.FeedbackLauncher).
    public static final yc.AdManager Companion = new yc.AdManager();
    // When non-null, onCreate copies title, type, attachments, authority and reason options from
    // it and ignores the Intent extras, and onActivityResult reads its showDialog and dialogFlag.
    public static RecordClickListener cachedState;
    // Extra name under which finish returns hasResult to the caller.
    public static final String resultExtraKey = StringDecoder.decode("", "");

    // Content URI of the file handed to the camera by takePhoto, kept in the saved state so it
    // survives recreation.
    public Uri photoUri;
    // Holds one FeedbackReasonItem per reason option, in the order given; ReasonAdapter displays
    // this same list, so it is changed in place and followed by a notify call.
    public final ArrayList selectedReasonChips;
    // Shared with the PhotoAdapter; addPhoto inserts at the front and restore replaces the
    // contents in place.
    public final ArrayList photos;
    public ReasonAdapter reasonAdapter;
    public TextView submitButton;
    public View transparentView;

    public RecyclerView reasonList;
    public EditText inputEdit;
    public RecyclerView photoList;
    public ArrayList parcelableAttachments;
    public String contactTitle;
    public String feedbackType;
    public ArrayList reasonOptions;
    // Authority passed to FileProvider.getUriForFile; when it is null, takePhoto launches no
    // capture.
    public String fileProviderAuthority;

    public final ActivityResultLauncher settingsLauncher;
    public final ActivityResultLauncher takePhotoLauncher;
    public final ActivityResultLauncher pickPhotoLauncher;
    public boolean hasResult;
    public ImageView backButton;

    public static final AdManager defaultSpacing = new AdManager(2, 0);

    public FeedbackActivity() {
        this.selectedReasonChips = new ArrayList<>();
        this.photos = new ArrayList<>();
        // Registration happens during construction because the Activity Result API throws if a
        // launcher is registered once the activity is started; each launcher gets a ResultCallback
        // bound to this activity with its own index 0, 1 or 2.
        ActivityResultLauncher registerForActivityResult = this.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new ResultCallback(this, 0));
        this.settingsLauncher = registerForActivityResult;
        ActivityResultLauncher registerForActivityResult2 = this.registerForActivityResult(
                new ActivityResultContracts.TakePicture(), new ResultCallback(this, 1));
        this.takePhotoLauncher = registerForActivityResult2;
        ActivityResultLauncher registerForActivityResult3 = this.registerForActivityResult(
                new ActivityResultContracts.GetContent(), new ResultCallback(this, 2));
        this.pickPhotoLauncher = registerForActivityResult3;
    }

    // Starts an activity for an Intent whose data is a URI built from the second activity's
    // package name, launched through the first activity's settingsLauncher so the result reaches
    // ResultCallback index 0; any failure, such as no activity able to handle the Intent, is
    // printed and swallowed.
    public static final void openAppSettings(FeedbackActivity feedbackActivity, FeedbackActivity fbActivity) {
        try {
            Intent intent = new Intent(StringDecoder.decode("", ""));
            intent.setData(Uri.fromParts(StringDecoder.decode("", ""), fbActivity.getPackageName(), null));
            feedbackActivity.settingsLauncher.launch(intent);
            boolean flagsEnabled = PolicyFlags.dialogShowing;
            // The flag is set only after launch returns, so a launch exception leaves the shared
            // map unchanged.
            PolicyFlags.flagMap.put(StringDecoder.decode("", ""), Boolean.TRUE);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        // Each new base context goes through LanguageSettings.wrap before the activity builds its
        // resources from it; a null context is passed on as null.
        super.attachBaseContext(context != null ? LanguageSettings.wrap(context) : null);
        LanguageSettings.wrap(this);
    }

    @Override
    public final void finish() {
        // Result code 1 and the hasResult extra are set on every call, so each exit through finish
        // reports them.
        setResult(1, new Intent().putExtra(resultExtraKey, hasResult));
        super.finish();
    }

    // Does nothing for a null uri; otherwise puts a LOADING PhotoItem at index 0 so the newest
    // photo is listed first, then refreshes whatever adapter photoList holds.
    public final void addPhoto(Uri uri) {
        if (uri != null) {
            String uriString = uri.toString();
            PhotoItem item_loading = new PhotoItem(uriString, UiStateUpdate.LOADING);
            this.photos.add(0, item_loading);
            RecyclerView recyclerView = this.photoList;
            if (recyclerView != null) {
                RecyclerView.Adapter home_adapter = recyclerView.getAdapter();
                if (home_adapter != null) {
                    home_adapter.notifyDataSetChanged();
                }
            }
        }
    }

    // Walks the tree depth first, deleting children before their parent, and deletes an entry only
    // if its name starts with the StringDecoder prefix, so a directory goes only once it is empty.
    // Delete results are ignored, and an exception is printed and still yields true. The method is
    // synchronized because onDestroy runs it on a new thread, and overlapping runs would walk the
    // same directory.
    public final synchronized boolean deleteTempFiles(File file) {
        try {
            if (file.isDirectory()) {
                File[] fileArray = file.listFiles();
                if (fileArray != null) {
                    for (File f : fileArray) {
                        if (!this.deleteTempFiles(f)) {
                            return false;
                        }
                    }
                }
            }

            String name = file.getName();
            if (name.startsWith(StringDecoder.decode("", ""))) {
                file.delete();
            }

            return true;
        } catch (Exception exception) {
            exception.printStackTrace();
            return true;
        }
    }

    // Resolves windowLightStatusBar through the theme, with TextAppearance_Large as the style
    // searched first. It returns false when the attribute is absent or the lookup throws, and
    // recycles the TypedArray before returning.
    public final boolean isLightStatusBar() {
        try {
            int[] attrs = new int[]{android.R.attr.windowLightStatusBar};
            TypedArray typedArray = this.getTheme().obtainStyledAttributes(android.R.style.TextAppearance_Large, attrs);
            boolean mode = typedArray.getBoolean(0, false);
            typedArray.recycle();
            return mode;
        } catch (Exception exception) {
            exception.printStackTrace();
            return false;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 1 is handled here; the launchers registered in the constructor deliver
        // their results through their own callbacks instead.
        if (requestCode == 1) {
            try {
                RecordClickListener state = cachedState;
                boolean fropt = false;
                // Finishes at once only when cachedState exists and its showDialog is false; a
                // null cachedState falls through to the dialog, with dialogFlag taken as false.
                if (state != null && !state.showDialog) {
                    finish();
                } else {
                    DialogDismissHandler v_instance = new DialogDismissHandler(this, 1);
                    CoroutineUtils.showResultDialog(this, state != null ? state.dialogFlag : fropt, v_instance);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate so the window and the inflated views pick it
        // up.
        this.setTheme(R.style.fbl_feedback);
        super.onCreate(savedInstanceState);
        RecordClickListener state = cachedState;
        if (state != null) {
            this.contactTitle = state.contactTitle;
            this.feedbackType = state.feedbackType;
            this.parcelableAttachments = state.attachments;
            this.fileProviderAuthority = state.fileProviderAuthority;
            this.reasonOptions = state.reasonOptions;
        } else {
            try {
                String stringExtra = this.getIntent().getStringExtra(StringDecoder.decode("", ""));
                // String.valueOf turns a missing extra into the text "null" rather than a null
                // reference, and the same happens for feedbackType below.
                this.contactTitle = String.valueOf(stringExtra);
                String stringExtra2 = this.getIntent().getStringExtra(StringDecoder.decode("", ""));
                this.feedbackType = String.valueOf(stringExtra2);
                ArrayList parcelableListExtra = this.getIntent().getParcelableArrayListExtra(StringDecoder.decode("", ""));
                this.parcelableAttachments = parcelableListExtra;
                Intent intent = this.getIntent();
                this.fileProviderAuthority = intent != null ? intent.getStringExtra(StringDecoder.decode("", "")) : null;
                intent = this.getIntent();
                this.reasonOptions = intent != null ? intent.getStringArrayListExtra(StringDecoder.decode("", "")) : null;
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        this.setContentView(R.layout.fbl_activity_feedback);
        View toolbar = this.findViewById(R.id.fbl_layout_toolbar);
        if (toolbar != null) {
            // The height is cached in a static field, so only the first screen that needs it does
            // the resource lookup.
            Integer statusBarHeight = CoroutineUtils.statusBarHeight;
            int topPadding;
            if (statusBarHeight != null) {
                topPadding = statusBarHeight;
            } else {
                // Default of 25dp, replaced by the system status bar height when it can be found
                CoroutineUtils.statusBarHeight = (int) (this.getResources().getDisplayMetrics().density * 25.0F + 0.5);
                try {
                    int identifier = this.getResources().getIdentifier(StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    // An identifier of 0 means no such resource exists, so the 25dp value stays.
                    if (identifier != 0) {
                        CoroutineUtils.statusBarHeight = this.getResources().getDimensionPixelSize(identifier);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                topPadding = CoroutineUtils.statusBarHeight;
            }
            // Top padding keeps the toolbar content below the status bar, which the window flags
            // below make transparent and draw over.
            toolbar.setPadding(0, topPadding, 0, 0);
        }

        boolean isLight = this.isLightStatusBar();
        Window window = this.getWindow();
        if (window != null) {
            try {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

                if (isLight) {
                    // 9216 is SYSTEM_UI_FLAG_LIGHT_STATUS_BAR (0x2000) plus
                    // SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN (0x400), giving dark icons over content
                    // laid out under the bar; 1280 is LAYOUT_FULLSCREEN plus LAYOUT_STABLE
                    // (0x100), which leaves the icons light.
                    window.getDecorView().setSystemUiVisibility(9216);
                } else {
                    window.getDecorView().setSystemUiVisibility(1280);
                }

                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for setStatusBarColor to take
                // effect, and color 0 is fully transparent.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(0);
            } catch (Throwable exception) {
                exception.printStackTrace();
            }
        }

        this.backButton = (ImageView) this.findViewById(R.id.fbl_iv_back);
        TextView titleText = (TextView) this.findViewById(R.id.fbl_tv_title);
        this.reasonList = (RecyclerView) this.findViewById(R.id.fbl_rv_reason);
        this.inputEdit = (EditText) this.findViewById(R.id.fbl_et_input);
        this.photoList = (RecyclerView) this.findViewById(R.id.fbl_rv_photo);
        this.submitButton = (TextView) this.findViewById(R.id.fbl_tv_submit);
        this.setTransparentView(this.findViewById(R.id.fbl_view_transparent_to_input));

        EditText input_edittext = this.inputEdit;
        if (input_edittext != null) {
            // The hint comes from a format string resource with one argument.
            String s = this.getString(2131820651, StringDecoder.decode("", ""));
            input_edittext.setHint(s);
        }

        View back_view = this.backButton;
        if (back_view != null) {
            back_view.setOnClickListener(new ToolbarClickListener(this, 3));
        }

        input_edittext = this.inputEdit;
        if (input_edittext != null) {
            input_edittext.addTextChangedListener(new a3_2(this, 2));
        }

        // Submit and the transparent view share the ClickCallback class and are told apart by
        // index 0 and 1.
        back_view = this.submitButton;
        if (back_view != null) {
            ViewUtils.setOnClick(back_view, new ClickCallback(this, 0));
        }

        back_view = this.transparentView;
        if (back_view != null) {
            ViewUtils.setOnClick(back_view, new ClickCallback(this, 1));
        }

        // Each reason option becomes one FeedbackReasonItem, in order, and a null option list
        // leaves the chips empty; onRestoreInstanceState runs later and can replace this list with
        // the saved one.
        if (this.reasonOptions != null) {
            for (String it : (ArrayList<String>) this.reasonOptions) {
                FeedbackReasonItem item = new FeedbackReasonItem(it);
                this.selectedReasonChips.add(item);
            }
        }

        FlexboxLayoutManager flexLayoutManager = new FlexboxLayoutManager(this);
        // Flexbox values are wrap (1), row direction (0), stretch alignment (4) and start
        // justification (0), so chips flow along a row and wrap onto new lines.
        flexLayoutManager.setFlexWrap(1);
        flexLayoutManager.setFlexDirection(0);
        flexLayoutManager.setAlignItems(4);
        flexLayoutManager.setJustifyContent(0);

        ChipSelectionPolicy v_obj = new ChipSelectionPolicy();
        this.reasonAdapter = new ReasonAdapter(this.selectedReasonChips, v_obj);
        RecyclerView reason_rv = this.reasonList;
        if (reason_rv != null) {
            reason_rv.setLayoutManager(flexLayoutManager);
        }

        reason_rv = this.reasonList;
        if (reason_rv != null) {
            reason_rv.setAdapter(this.reasonAdapter);
        }

        RecyclerView photoRecyclerView = this.photoList;
        if (photoRecyclerView != null) {
            photoRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        }

        // The adapter gets the same photos list, plus this activity as its PhotoActionListener, so
        // changes to photos appear after a notify call.
        PhotoAdapter photoAdapter1 = new PhotoAdapter(this, this.photos, this);
        photoRecyclerView = this.photoList;
        if (photoRecyclerView != null) {
            photoRecyclerView.setAdapter(photoAdapter1);
        }

        Window window1 = this.getWindow();
        View decorView = this.getWindow().getDecorView();
        int sdkInt = Build.VERSION.SDK_INT;
        // Navigation bar icons are always set to the light-bar appearance, whatever the theme
        // says.
        new androidx.core.view.WindowInsetsControllerCompat(window1, decorView).setAppearanceLightNavigationBars(true);
        // From API 31, the status bar flag 8 (APPEARANCE_LIGHT_STATUS_BARS) is set with (8, 8), or
        // cleared with value 0 and mask 8, to match isLightStatusBar.
        if (Build.VERSION.SDK_INT > 30) {
            if (this.isLightStatusBar()) {
                WindowInsetsController controller = this.getWindow().getDecorView().getWindowInsetsController();
                if (controller != null) {
                    controller.setSystemBarsAppearance(8, 8);
                }
            } else {
                WindowInsetsController controller = this.getWindow().getDecorView().getWindowInsetsController();
                if (controller != null) {
                    controller.setSystemBarsAppearance(0, 8);
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the static drops the reference to the session once this screen is destroyed.
        cachedSession = null;
        // Cache cleanup runs on a new thread so destruction does not wait for file I/O; the lambda
        // holds this activity until the thread ends.
        new Thread(() -> deleteTempFiles(getCacheDir())).start();
    }

    @Override
    public final void onRestoreInstanceState(Bundle state) {
        super.onRestoreInstanceState(state);

        Serializable reasonsData;
        try {
            // Runs after onCreate, so the views and adapters it touches already exist.
            String text_restore = state.getString(textStateKey);
            // Saved text that is empty is skipped, and restored text gets its cursor placed at its
            // end.
            if (text_restore != null && text_restore.length() > 0) {
                EditText input_edittext = this.inputEdit;
                if (input_edittext != null) {
                    input_edittext.setText(text_restore);
                }

                input_edittext = this.inputEdit;
                if (input_edittext != null) {
                    input_edittext.setSelection(text_restore.length());
                }
            }

            String photo_uri_restore = state.getString(photoUriStateKey);
            if (photo_uri_restore != null) {
                this.photoUri = Uri.parse(photo_uri_restore);
            }

            // Any failure in this first block returns early, which also skips the chip and photo
            // restore.
            reasonsData = state.getSerializable(attachmentsStateKey);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        }

        // The chip list is replaced rather than merged, so the saved items take the place of those
        // built from reasonOptions in onCreate.
        if (reasonsData != null) {
            try {
                this.selectedReasonChips.clear();
                this.selectedReasonChips.addAll((ArrayList) reasonsData);
                RecyclerView.Adapter adapter = this.reasonAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        Serializable photosData;
        try {
            photosData = state.getSerializable(photosStateKey);
            if (photosData == null) {
                return;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        }

        // The contents are replaced in place, so the list object shared with the PhotoAdapter
        // stays the same.
        try {
            this.photos.clear();
            this.photos.addAll((ArrayList) photosData);
            RecyclerView.Adapter adapter = this.reasonAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        try {
            EditText editText = this.inputEdit;
            if (editText != null) {
                outState.putString(textStateKey, editText.getText().toString());
            }

            // String.valueOf writes the text "null" when no photo has been taken, so this entry is
            // always present.
            outState.putString(photoUriStateKey, String.valueOf(this.photoUri));
            // Both lists are stored as ArrayLists, which restore casts back; their items must be
            // Serializable for the Bundle to be written.
            outState.putSerializable(attachmentsStateKey, this.selectedReasonChips);
            outState.putSerializable(photosStateKey, this.photos);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    // First checks whether the manifest requests PermissionChecker.permission. If it does and the
    // permission is not granted, a headless PermissionFragment is added to request it,
    // PermissionCallback gets the answer, and the method returns. Otherwise it creates a temp file
    // in the app's files directory, exposes it through FileProvider and launches the camera on
    // that URI. Checked exceptions, such as an IOException from createTempFile, are rethrown
    // unchanged through sneakyThrow.
    public final void takePhoto() {
        try {
            ArrayList manifestPermissions;
            try {
                String[] requestedPermissions = this.getPackageManager().getPackageInfo(
                        this.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
                // The requested permissions become a list; an empty array or a missing package
                // leaves it null, which counts as not declared.
                Object[] array = Arrays.copyOf(requestedPermissions, requestedPermissions.length);
                if (array.length != 0) {
                    manifestPermissions = new ArrayList<>(array.length);
                    for (Object requested : array) {
                        manifestPermissions.add(requested);
                    }
                } else {
                    manifestPermissions = null;
                }
            } catch (PackageManager.NameNotFoundException exception) {
                exception.printStackTrace();
                manifestPermissions = null;
            }

            // When the manifest does not declare the permission, no runtime request is made and
            // capture goes ahead directly.
            boolean manifestHasPermission = manifestPermissions != null && !manifestPermissions.isEmpty()
                    ? manifestPermissions.contains(PermissionChecker.permission) : false;
            if (manifestHasPermission) {
                if (!PermissionChecker.hasPermission(this)) {
                    PermissionCallback permission_callback_wrapper = new PermissionCallback(this);
                    // A second check right after building the callback sends a permission granted
                    // in between straight to onPermissionGranted.
                    if (PermissionChecker.hasPermission(this)) {
                        permission_callback_wrapper.onPermissionGranted();
                        return;
                    }

                    // Walk the context chain to the hosting FragmentActivity
                    FragmentActivity activity_instance = null;
                    // Since this activity is itself a FragmentActivity, the first pass of the loop
                    // ends the search.
                    Context activity_candidate = this;
                    do {
                        if (activity_candidate instanceof FragmentActivity) {
                            activity_instance = (FragmentActivity) activity_candidate;
                            break;
                        }
                        if (!(activity_candidate instanceof ContextWrapper)) {
                            break;
                        }
                        activity_candidate = ((ContextWrapper) activity_candidate).getBaseContext();
                    } while (activity_candidate != null);

                    // No request is made for a missing, finishing or destroyed host, so the call
                    // does nothing in that case.
                    if (activity_instance == null || activity_instance.isFinishing() || activity_instance.isDestroyed()) {
                        return;
                    }

                    RequestFactory.newRequest();
                    ArrayList permission_list = kotlin.collections.CollectionsKt.arrayListOf(new String[]{PermissionChecker.permission});
                    ArrayList permissions_to_request = new ArrayList<>(permission_list);
                    PermissionFragment request_fragment = new PermissionFragment();
                    Bundle args = new Bundle();
                    int random_request_code;
                    SparseBooleanArray pendingRequests;
                    do {
                        // Codes are drawn from 0 to 255, since 2^8 = 256 is the exclusive bound,
                        // and redrawn while the shared static pendingRequests marks a code as in
                        // use; marking it before the fragment is added makes a later request draw
                        // a different code while this one is pending.
                        random_request_code = new Random().nextInt((int) Math.pow(2.0, 8.0));
                        pendingRequests = PermissionFragment.pendingRequests;
                    } while (pendingRequests.get(random_request_code));

                    pendingRequests.put(random_request_code, true);
                    // The arguments carry the request code and the one-permission list for the
                    // fragment to read.
                    args.putInt(PermissionFragment.requestCodeKey, random_request_code);
                    args.putStringArrayList(PermissionFragment.permissionsKey, permissions_to_request);
                    request_fragment.setArguments(args);

                    // Strict-mode check for retaining the fragment instance, then mark it retained
                    request_fragment.setRetainInstance(true);

                    // The callback is set on the instance directly rather than through the
                    // arguments.
                    request_fragment.callback = permission_callback_wrapper;
                    FragmentManager supportFragmentManager = activity_instance.getSupportFragmentManager();
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.add(request_fragment, request_fragment.toString());
                    // commitAllowingStateLoss lets the fragment be added even after state has been
                    // saved, where commit would throw IllegalStateException.
                    transaction.commitAllowingStateLoss();
                    return;
                }
            }

            String fp_authority = this.fileProviderAuthority;
            if (fp_authority != null) {
                // photoUri is assigned before the launch, so a recreation during capture still
                // finds the target file through the saved state.
                Uri uri = this.photoUri = FileProvider.getUriForFile(this, fp_authority,
                        File.createTempFile(StringDecoder.decode("", ""), StringDecoder.decode("", ""), this.getFilesDir()));
                // TakePicture writes the image to the given URI and returns a Boolean to
                // ResultCallback index 1.
                this.takePhotoLauncher.launch(uri);
                Intrinsics.areEqual(PolicyFlags.flagMap.get(StringDecoder.decode("", "")), Boolean.TRUE);
            }
        } catch (Throwable throwable) {
            // Writing throw in front of sneakyThrow tells the compiler that control ends here.
            throw sneakyThrow(throwable);
        }
    }

    public void setTransparentView(View view) {
        this.transparentView = view;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
