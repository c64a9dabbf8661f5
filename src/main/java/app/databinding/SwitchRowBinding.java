/*
 * Abstract binding for the settings_application_container_fragment layout. It holds eleven views
 * (a bookmark toggle row, build version views, head and tail sections, a divider and a footer)
 * plus a bindable BookmarkViewModel. The constructor only stores views that are already resolved.
 * The static inflate methods create the concrete subclass through the default component, and
 * setSettingModel is left to that subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import app.bookmark.BookmarkViewModel;

public abstract class SwitchRowBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final View bookmarkBody;
    @NonNull
    public final SwitchMaterial bookmarkToggle;
    @NonNull
    public final View buildVersionCode;
    @NonNull
    public final MaterialTextView buildVersionName;
    @NonNull
    public final ConstraintLayout containerBody;
    @NonNull
    public final View dividerEndFlexible;
    @NonNull
    public final MaterialTextView footer;
    @NonNull
    public final View head;
    @NonNull
    public final ConstraintLayout headTail;
    @NonNull
    public final View textHead;
    @NonNull
    public final MaterialTextView textTail;
    /**
     * A plain field that is null by default; only the subclass's setSettingModel is shown to
     * change it.
     */
    @Bindable
    public BookmarkViewModel settingModel;

    /**
     * Each argument is assigned to the field of the same name. Swapping two arguments of the same
     * type, such as two View or two MaterialTextView ones, still compiles but binds the wrong
     * view.
     */
    public SwitchRowBinding( Object bindingComponent, View localVariableBinding,
         View bookmarkBody,
         SwitchMaterial bookmarkToggle,
         View buildVersionCode,
         MaterialTextView buildVersionName,
         ConstraintLayout containerBody,
         View dividerEndFlexible,
        MaterialTextView footer,
        View head,
         ConstraintLayout headTail,
         View textHead,
         MaterialTextView textTail
        ) {
        // Reserves three observable local field slots for the subclass's change tracking.
        super(bindingComponent, localVariableBinding, 3);
        this.bookmarkBody = bookmarkBody;
        this.bookmarkToggle = bookmarkToggle;
        this.buildVersionCode = buildVersionCode;
        this.buildVersionName = buildVersionName;
        this.containerBody = containerBody;
        this.dividerEndFlexible = dividerEndFlexible;
        this.footer = footer;
        this.head = head;
        this.headTail = headTail;
        this.textHead = textHead;
        this.textTail = textTail;
    }
    public abstract void setSettingModel(@Nullable BookmarkViewModel settingModel);

    public static SwitchRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if this layout inflates to another binding class.
        return (SwitchRowBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.settings_application_container_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the caller places the returned root view.
     */
    public static SwitchRowBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
