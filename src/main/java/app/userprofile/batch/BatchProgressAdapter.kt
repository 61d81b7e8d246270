package app.userprofile.batch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.barney.diwmi.R
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel

class BatchProgressAdapter(@JvmField val isDetailed: Boolean) :
    RecyclerView.Adapter<BatchProgressViewHolder>() {

    @JvmField
    var items = arrayListOf<BatchProgressModel>()
    @JvmField
    var listener : BatchItemListener ?= null

    interface BatchItemListener {
        fun onProgressUpdated(position: Int, name: String, percentage: Int, percentageInDecimal: String?)

        fun onSelectionChanged(isSelected: Boolean, classId: String)
    }

    fun setListener(l: BatchItemListener) {
        listener = l
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Copies into the adapter's own list rather than keeping the caller's, so later changes to the
     * passed list don't show until setItems is called again; passing this.items itself would clear
     * it first and leave it empty.
     */
    fun setItems(items: ArrayList<BatchProgressModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Listener may be null if setListener was never called; it is passed through as is.
     */
    override fun onBindViewHolder(holder: BatchProgressViewHolder, position: Int) {
        holder.bind(items[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchProgressViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_user_profile_batch_item, parent, false)
        // Every holder gets the same isDetailed flag fixed at construction.
        return BatchProgressViewHolder(view, isDetailed)
    }
}
