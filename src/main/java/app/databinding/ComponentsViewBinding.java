package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import kotlin.jvm.internal.Intrinsics;
import app.lazy.LazyViewModel;
import app.module.ModuleData;
import app.resolve.LazyTypeResolver;
import app.types.TypeSystem;
import core.lazyprovider.ComponentsContext;
import core.lazyprovider.TypeParameterResolver;

/**
 * Fields are typed Object because the two constructors fill them with different kinds of values:
 * views in one, a context and resolvers in the other.
 */
public final class ComponentsViewBinding implements ViewBinding {
   public final Object rootLayout;
   public final Object actionButton;
   public final Object titleText;
   public final Object cancelButton;
   public final Object messageText;

   public ComponentsViewBinding(ConstraintLayout rootView, MaterialButton actionButton, MaterialTextView titleText, MaterialButton cancelButton, MaterialTextView messageText) {
      this.rootLayout = rootView;
      this.actionButton = actionButton;
      this.titleText = titleText;
      this.cancelButton = cancelButton;
      this.messageText = messageText;
   }

   /**
    * Fills the view-named fields with non-view objects. The same delegate goes into both
    * cancelButton and titleText.
    */
   public ComponentsViewBinding(ComponentsContext components, TypeParameterResolver typeParameterResolver, LazyViewModel delegateForDefaultTypeQualifiers) {
      Intrinsics.checkNotNullParameter(components, "components");
      Intrinsics.checkNotNullParameter(typeParameterResolver, "typeParameterResolver");
      Intrinsics.checkNotNullParameter(delegateForDefaultTypeQualifiers, "delegateForDefaultTypeQualifiers");
      this.rootLayout = components;
      this.actionButton = typeParameterResolver;
      this.cancelButton = delegateForDefaultTypeQualifiers;
      this.titleText = delegateForDefaultTypeQualifiers;
      // Assigned last, so every other field is already set when this is handed to the resolver.
      this.messageText = new LazyTypeResolver(this, typeParameterResolver);
   }

   /**
    * The cast holds only for an instance made with the three-argument constructor. The view
    * constructor stores a ConstraintLayout here and the cast throws ClassCastException.
    */
   public final ModuleData getModuleData() {
      return ((ComponentsContext)this.rootLayout).o;
   }

   public final TypeSystem getTypeSystem() {
      return ((ComponentsContext)this.rootLayout).a;
   }

   @Override
   public final View getRoot() {
      // The cast holds only for an instance made with the view constructor.
      return (ConstraintLayout)this.rootLayout;
   }
}
