/*
 * Lists the muscle groups with the region number each one uses in the region files, and finds
 * groups from loosely written names.
 */
package com.da.fit.common.view.muscle

/**
 * 肌群。regionId 是肌肉区域文件（muscle_regions_*）里该肌群像素的编号，0 表示不属于任何肌群。
 */
enum class Muscle(val regionId: Int) {
    UPPER_CHEST(1),
    MID_LOWER_CHEST(2),
    BICEPS(3),
    ABDOMINALS(4),
    QUADRICEPS(5),
    LATERAL_DELTOID(6),
    ANTERIOR_DELTOID(7),
    FOREARM(8),
    ADDUCTORS(9),
    CALVES(10),
    POSTERIOR_DELTOID(11),
    TRICEPS(12),
    LOWER_BACK(13),
    HAMSTRINGS(14),
    TRAPEZIUS(15),
    UPPER_BACK(16),
    GLUTES(17);

    companion object {
        /**
         * 按名称查找，不区分大小写，空格和连字符视同下划线，例如 "upper chest" 得到 UPPER_CHEST。
         */
        fun fromName(name: String): Muscle? {
            // Example: " upper-chest " trims to "upper-chest", uppercases to "UPPER-CHEST" and
            // becomes "UPPER_CHEST". A name that matches no constant gives null.
            val key = name.trim().uppercase().replace(' ', '_').replace('-', '_')
            return values().firstOrNull { it.name == key }
        }
    }
}
