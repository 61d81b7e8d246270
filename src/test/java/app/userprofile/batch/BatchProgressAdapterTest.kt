/*
 * Checks in Robolectric that the adapter keeps its items, labels a bound row and selects the row's
 * model on click.
 */
package app.userprofile.batch

import android.widget.CheckBox
import android.widget.FrameLayout
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication

@RunWith(RobolectricTestRunner::class)
class BatchProgressAdapterTest {
    @Test fun listsSelectsKeepsAndUpdates() {
        val adapter = BatchProgressAdapter(true)
        val maths = BatchProgressModel("1", "Maths", 40, "0.4", false)
        // Both rows share one model object, so a selection change shows in each row.
        adapter.setItems(arrayListOf(maths, maths))
        // Passing the adapter its own list back must still leave two items.
        adapter.setItems(adapter.items)
        assertEquals(2, adapter.itemCount)
        val holder = adapter.onCreateViewHolder(FrameLayout(getApplication()), 0)
        adapter.onBindViewHolder(holder, 1)
        adapter.onBindViewHolder(holder, 0)
        val row = holder.itemView as CheckBox
        assertEquals("Maths 40%", row.text.toString())
        row.performClick()
        // Because && short-circuits, the long click runs only if the click selected the model.
        assertTrue(maths.isSelected && row.performLongClick())
    }
}
