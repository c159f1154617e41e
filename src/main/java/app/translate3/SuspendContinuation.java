/*
 * Holds the state of a suspended translateLocally call, so that resuming it re-enters that method
 * with this same object.
 */
package app.translate3;

import app.translate.ads.AdTranslateHelper;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of AdTranslateHelper.translateLocally; the saved fields keep its locals across suspensions.
public final class SuspendContinuation extends ContinuationImpl {
   public String savedText;
   public String savedOtherText;
   public ArrayList savedList;
   public Collection savedCollection;
   public Iterator savedIterator;
   public Integer savedInteger;
   public Collection savedOtherCollection;
   public long savedLong;
   public int savedInt;
   // The locals translateLocally saves across a suspension, under the names it uses.
   public String title;
   public String label;
   public ArrayList items;
   public Collection values;
   public Iterator iterator;
   public Integer count;
   public Collection entries;
   public long timestamp;
   public int state;
   /**
    * Set by invokeSuspend to the value or failure that the continuation was resumed with.
    */
   public Object result;
   public int flags;
   /**
    * The helper whose translateLocally is re-entered on each resumption.
    */
   public final AdTranslateHelper owner;

   public SuspendContinuation(AdTranslateHelper owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The sign bit of flags is set before translateLocally is re-entered with null arguments.
      // The saved fields, not the arguments, carry the call's state.
      this.result = result;
      this.flags |= Integer.MIN_VALUE;
      return this.owner.translateLocally(null, null, null, this);
   }
}
