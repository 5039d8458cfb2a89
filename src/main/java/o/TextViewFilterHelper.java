/*
 * Attaches to a TextView and, depending on an enabled flag, adds or removes a TextViewInputFilter
 * in the view's input filters and wraps or unwraps its transformation method in a
 * WrappingTransformation. The public base is a Gated object, which passes each call to an inner
 * Enabled helper only while TextProcessorState reports ready, so nothing on the view changes
 * before then. setEnabledInternal applies a new flag to both the transformation and the filters at
 * once. wrapFilters and wrapTransformation only compute adjusted values, which the caller
 * installs. Construction rejects a null TextView.
 */
package o;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class TextViewFilterHelper {
   public final Base base;

   public TextViewFilterHelper(TextView textView) {
      if (textView == null) {
         throw new NullPointerException("textView cannot be null");
      }

      this.base = new Gated(textView);
   }

   /**
    * Default behaviour returns its inputs unchanged, does nothing, and reports disabled; the
    * helper itself always uses Gated.
    */
   public static class Base {
      Base() {
      }

      public InputFilter[] wrapFilters(InputFilter[] filters) {
         return filters;
      }

      public void setEnabledInternal(boolean enabled) {
      }

      void updateTransformation() {
      }

      public boolean isEnabled() {
         return false;
      }

      public void applyEnabledState(boolean apply) {
      }

      public TransformationMethod wrapTransformation(TransformationMethod method) {
         return method;
      }
   }

   /**
    * Does the actual work against the TextView; the flag starts true, so the next update adds its
    * filter and wrapping.
    */
   static class Enabled extends Base {
      private boolean enabled;
      private final TextViewInputFilter textFilter;
      private final TextView textView;

      Enabled(TextView textView) {
         this.textView = textView;
         this.enabled = true;
         this.textFilter = new TextViewInputFilter(textView);
      }

      @Override
      public void applyEnabledState(boolean apply) {
         // Passing false does nothing; true reapplies the transformation for the current flag.
         if (apply) {
            this.updateTransformation();
         }

      }

      /**
       * Keys are the array positions of every TextViewInputFilter, whatever its instance, so for
       * [A, T1, B, T2] the keys are 1 and 3.
       */
      private SparseArray<InputFilter> findTextFilters(InputFilter[] filters) {
         SparseArray<InputFilter> found = new SparseArray<>(1);

         for(int i = 0; i < filters.length; ++i) {
            InputFilter filter = filters[i];
            if (filter instanceof TextViewInputFilter) {
               found.put(i, filter);
            }
         }

         return found;
      }

      @Override
      public boolean isEnabled() {
         return this.enabled;
      }

      /**
       * When enabled, this helper's own filter is appended; when disabled, every
       * TextViewInputFilter is stripped, including ones from other instances.
       */
      @Override
      public InputFilter[] wrapFilters(InputFilter[] filters) {
         return this.enabled ? this.addTextFilter(filters) : this.removeTextFilters(filters);
      }

      @Override
      void updateTransformation() {
         TransformationMethod method = this.wrapTransformation(this.textView.getTransformationMethod());
         this.textView.setTransformationMethod(method);
      }

      @Override
      public void setEnabledInternal(boolean enabled) {
         this.enabled = enabled;
         this.updateTransformation();
         this.updateFilters();
      }

      /**
       * Reads the view's current filters and writes back the adjusted array, so filters already
       * set on the view are kept.
       */
      private void updateFilters() {
         InputFilter[] filters = this.textView.getFilters();
         this.textView.setFilters(this.wrapFilters(filters));
      }

      /**
       * Identity check: only this helper's own filter instance counts as already present, and then
       * the same array is returned. Otherwise [A, B] becomes a new [A, B, textFilter].
       */
      private InputFilter[] addTextFilter(InputFilter[] filters) {
         int length = filters.length;

         for(int i = 0; i < length; ++i) {
            if (filters[i] == this.textFilter) {
               return filters;
            }
         }

         InputFilter[] result = new InputFilter[filters.length + 1];
         System.arraycopy(filters, 0, result, 0, length);
         result[length] = this.textFilter;
         return result;
      }

      private InputFilter[] removeTextFilters(InputFilter[] filters) {
         SparseArray<InputFilter> found = this.findTextFilters(filters);
         if (found.size() == 0) {
            return filters;
         }

         int length = filters.length;
         // Example: [A, T1, B, T2] has two matches, so the result has length 2 and holds [A, B] in
         // their original order.
         InputFilter[] result = new InputFilter[filters.length - found.size()];
         int target = 0;

         for(int i = 0; i < length; ++i) {
            if (found.indexOfKey(i) < 0) {
               result[target] = filters[i];
               ++target;
            }
         }

         return result;
      }

      @Override
      public TransformationMethod wrapTransformation(TransformationMethod method) {
         return this.enabled ? this.wrapTransformationIfNeeded(method) : this.unwrapTransformation(method);
      }

      /**
       * Restores the method held in the wrapper's original field; methods that are not wrapped
       * pass through.
       */
      private TransformationMethod unwrapTransformation(TransformationMethod method) {
         return method instanceof WrappingTransformation ? ((WrappingTransformation)method).original : method;
      }

      // Password fields and already wrapped methods are left unchanged.
      private TransformationMethod wrapTransformationIfNeeded(TransformationMethod method) {
         if (method instanceof WrappingTransformation) {
            return method;
         } else if (method instanceof PasswordTransformationMethod) {
            return method;
         } else {
            // A null method also reaches here, since instanceof is false for null, and gets
            // wrapped.
            return new WrappingTransformation(method);
         }
      }

      /**
       * Sets only the flag, without touching the view's filters or transformation.
       */
      void setEnabledFlag(boolean enabled) {
         this.enabled = enabled;
      }
   }

   /**
    * Forwards to the Enabled helper only while TextProcessorState.isReady() returns true;
    * otherwise it returns inputs unchanged and skips view updates.
    */
   static class Gated extends Base {
      private final Enabled enabledHelper;

      Gated(TextView textView) {
         this.enabledHelper = new Enabled(textView);
      }

      @Override
      public void applyEnabledState(boolean apply) {
         if (this.isUnavailable()) {
            return;
         }

         this.enabledHelper.applyEnabledState(apply);
      }

      private boolean isUnavailable() {
         return !TextProcessorState.isReady();
      }

      /**
       * Not gated, so it reports the recorded flag even while unavailable.
       */
      @Override
      public boolean isEnabled() {
         return this.enabledHelper.isEnabled();
      }

      @Override
      public InputFilter[] wrapFilters(InputFilter[] filters) {
         if (this.isUnavailable()) {
            return filters;
         }

         return this.enabledHelper.wrapFilters(filters);
      }

      @Override
      void updateTransformation() {
         if (this.isUnavailable()) {
            return;
         }

         this.enabledHelper.updateTransformation();
      }

      // While unavailable only the flag is recorded.
      @Override
      public void setEnabledInternal(boolean enabled) {
         if (this.isUnavailable()) {
            // The recorded flag takes effect through later forwarded calls, such as wrapFilters or
            // applyEnabledState(true), once the state is ready.
            this.enabledHelper.setEnabledFlag(enabled);
            return;
         }

         this.enabledHelper.setEnabledInternal(enabled);
      }

      @Override
      public TransformationMethod wrapTransformation(TransformationMethod method) {
         if (this.isUnavailable()) {
            return method;
         }

         return this.enabledHelper.wrapTransformation(method);
      }
   }
}
