/*
 * Keeps a lazily created list of property callbacks and notifies them by field id; clear()
 * notifies with id 0. Adding and removing lock the object only to read or create the list, then
 * lock the list itself. While notifyDepth is non-zero, removals only set bits that mark a slot as
 * removed, so indexes stay stable for the running notification.
 */
package internal;

public class ObservableObject implements PropertyObservable
{
  public transient PropertyCallbackList state;
  
  @Override
  public final void write(PropertyObservable.Callback callback)
  {
    synchronized (this)
    {
      // The list is created under the object lock, so concurrent first adds share one list.
      if (state == null) {
        state = new PropertyCallbackList();
      }
    }
    CallbackList state1 = state;
    synchronized (state1)
    {
      int location = state1.read.lastIndexOf(callback);
      // A callback is appended when it is absent or its last entry is marked removed, so re-adding
      // it during notification gives a live entry.
      if ((location < 0) || (state1.isRemoved(location))) {
        state1.read.add(callback);
      }
    }
  }
  
  @Override
  public final void removeCallback(PropertyObservable.Callback callback)
  {
    CallbackList state1;
    synchronized (this)
    {
      state1 = state;
      if (state1 == null) {
        return;
      }
    }
    synchronized (state1)
    {
      if (state1.notifyDepth == 0) {
        state1.read.remove(callback);
      } else {
        // while callbacks are being notified, removal is only marked in the bit sets
        final int location = state1.read.lastIndexOf(callback);
        if (location >= 0) {
          if (location < 64)
          {
            state1.removedBits |= 1L << location;
          }
          else
          {
            // Slots 64 and up use extraRemovedBits at word location/64 - 1; e.g. slot 130 sets bit
            // 2 of word 1.
            final int index = location / 64 - 1;
            final long[] array = state1.extraRemovedBits;
            if (array == null)
            {
              state1.extraRemovedBits = new long[state1.read.size() / 64];
            }
            else if (array.length <= index)
            {
              final long[] grown = new long[state1.read.size() / 64];
              System.arraycopy(state1.extraRemovedBits, 0, grown, 0, state1.extraRemovedBits.length);
              state1.extraRemovedBits = grown;
            }
            state1.extraRemovedBits[index] |= 1L << location % 64;
          }
        }
      }
    }
  }
  
  public final void clear()
  {
    CallbackList state1;
    synchronized (this)
    {
      state1 = state;
      if (state1 == null) {
        return;
      }
    }
    state1.notifyCallbacks(this, 0);
  }
  
  public final void write(int localFieldId)
  {
    CallbackList state1;
    synchronized (this)
    {
      state1 = state;
      if (state1 == null) {
        return;
      }
    }
    state1.notifyCallbacks(this, localFieldId);
  }
}
