/*
 * Records a fragment's tag in ScreenLog when it has one; untagged fragments are skipped.
 */
package app

public class FragmentTagRecorder : GenericConsumer {
    public override fun <MODEL : BaseModel, VIEW_MODEL : BaseViewModel<MODEL>> accept(
        fragment: BaseMvvmFragment<MODEL, VIEW_MODEL>
    ) {
        val tag = fragment.getTag()
        if (tag != null) {
            ScreenLog.record(tag)
        }
    }
}
