/*
 * Holds one batch's id, name, progress and a mutable selection flag.
 */
package co.classplus.app.data.model.studentprofile.batch

data class BatchProgressModel(val classId: String, val name: String, val percentage: Int, val percentageInDecimal: String?, var isSelected: Boolean)
