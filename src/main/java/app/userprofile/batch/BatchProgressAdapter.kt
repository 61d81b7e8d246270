/*
 * Shows batch progress items as checkboxes in a RecyclerView. The adapter keeps its own copy of
 * the model list and passes each item, with whatever listener is set at that moment, to the view
 * holder on bind. Ticking a box writes the new state into the model and reports it with the class
 * id. In detailed mode, a long press reports the row's progress. The listener should be set before
 * rows bind.
 */
package app.userprofile.batch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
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

    fun setItems(items: ArrayList<BatchProgressModel>) {
        // Copying first keeps the list intact when a caller passes this.items itself, since clear
        // would otherwise empty the source as well.
        val items = ArrayList(items)
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BatchProgressViewHolder, position: Int) {
        holder.bind(items[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchProgressViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_user_profile_batch_item, parent, false)
        return BatchProgressViewHolder(view, isDetailed)
    }
}

class BatchProgressViewHolder(view: View, val isDetailed: Boolean) : RecyclerView.ViewHolder(view) {
    fun bind(item: BatchProgressModel, listener: BatchProgressAdapter.BatchItemListener?) {
        // The inflated layout's root must be a CheckBox, or this cast throws.
        val box = itemView as CheckBox
        box.text = "${item.name} ${item.percentage}%"
        box.isChecked = item.isSelected
        box.setOnClickListener {
            // Writing into the model keeps the tick when a recycled row is bound again.
            item.isSelected = box.isChecked
            listener?.onSelectionChanged(item.isSelected, item.classId)
        }
        if (isDetailed) box.setOnLongClickListener {
            // The position is read at press time, so it can be NO_POSITION if the row was removed.
            listener?.onProgressUpdated(bindingAdapterPosition, item.name, item.percentage, item.percentageInDecimal)
            true
        }
    }
}
