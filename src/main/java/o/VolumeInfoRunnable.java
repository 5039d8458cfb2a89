/*
 * Defers a notifyVolumeInfo call on the held BeanDeserializer until the runnable runs.
 */
package o;

final class VolumeInfoRunnable implements Runnable
{
    final BeanDeserializer holder;
    
    @Override
    public final void run() {
        this.holder.notifyVolumeInfo();
    }
    
    VolumeInfoRunnable(final BeanDeserializer holder) {
        this.holder = holder;
    }
}
