/*
 * Turns two lists of muscle names into primary and secondary sets and collects the non-blank names
 * that Muscle.fromName does not resolve.
 */
package com.da.fit.common.view.muscle

data class MuscleSelection(
    val primary: Set<Muscle>,
    val secondary: Set<Muscle>,
    val unrecognizedNames: List<String>
) {
    companion object {
        fun parse(primary: Collection<String>, secondary: Collection<String>): MuscleSelection {
            val unknown = linkedSetOf<String>()
            fun resolve(names: Collection<String>): Set<Muscle> {
                return names.mapNotNull { name ->
                    val muscle = Muscle.fromName(name)
                    if (muscle == null && name.isNotBlank()) unknown += name
                    muscle
                }.toSet()
            }
            val primaryMuscles = resolve(primary)
            // A muscle named in both lists stays only in primary; unresolved names are kept once
            // each, in first-seen order.
            val secondaryMuscles = resolve(secondary) - primaryMuscles
            return MuscleSelection(primaryMuscles, secondaryMuscles, unknown.toList())
        }
    }
}
