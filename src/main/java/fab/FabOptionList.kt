/*
 * Keeps the FabOption entries in a list and keeps the callback and the view tree in step with each
 * removal. After an option is removed, the option now at its position, or the new last option, is
 * reported with its index, and the removed option and its label are detached from their parent.
 */
package fab

import android.view.ViewGroup
import com.cydevel.textreader.textpronouncer.utils.efab.FabOption

class FabOptionList(@JvmField val callback: FabConfiguration) :
    ArrayList<FabOption>() {

    /**
     * Matches the first element equal to element and removes it through removeAt, so the callback
     * and view steps also run.
     */
    override fun remove(element: FabOption): Boolean {
        for ((index, value) in this.withIndex()) {
            if (element == value) {
                removeAt(index)
                return true
            }
        }

        return false
    }

    override fun removeAt(index: Int): FabOption =
        super.removeAt(index).apply option@{
            if (super.size != 0) {
                // If the removed option was the last one, the new last option is reported. For
                // example, removing index 2 from three options reports get(1) at index 1.
                if (index == super.size) {
                    val oldIndex = index - 1
                    callback.updateIndex(get(oldIndex), oldIndex)
                } else {
                    callback.updateIndex(get(index), index)
                }
            }

            (parent as ViewGroup).apply {
                removeView(label)
                removeView(this@option)
            }
        }
}
