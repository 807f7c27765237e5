/*
 * Models a follow-along workout as blocks of rounds of actions, with a cursor over them and the
 * timer, rest and phase state that a caller drives. add builds one block per detail bean.
 * selectBlock, selectRound, selectNext and advance move the cursor; each move clears
 * completedChildren and calls resetAction. Rounds already complete are skipped unless replay is
 * on. markChildFinished and canSubmitRound gate a round's submission; completionSummary and
 * toTrainingInfo report progress; the companion helpers build spoken labels and time prompts.
 */
package com.da.fit.module.ui.exercise.view.follow

import com.da.fit.module.ui.exercise.bean.ExerciseActionDetailBean
import com.da.fit.module.ui.exercise.bean.StartFitBean
import kotlin.math.roundToInt

class FollowWorkout {
    val blocks = arrayListOf<FollowBlock>()
    /**
     * blockIndex, roundIndex and actionIndex form the cursor; the block(), round() and action()
     * getters return null when an index is out of range.
     */
    var blockIndex = 0
    var roundIndex = 0
    var actionIndex = 0

    /**
     * Set only by selectBlock when completed rounds are allowed and none are left open; it makes
     * advance visit completed rounds too.
     */
    var replay = false
    var phase = FollowPhase.READY
    var resumePhase = FollowPhase.ACTIVE
    var paused = true

    var countdown = 3
    var countdownMs = 0L
    var actionMs = 0L
    var repMs = 0L
    var restMs = 0L
    var restTotalMs = 0L
    var isActionRest = false
    var restAnnouncement = ""
    /**
     * These counters only grow, and only for a positive rest; their parity picks the hint in
     * restHintText.
     */
    private var actionRestHintCount = 0
    private var groupRestHintCount = 0
    var totalMs = 0L

    /**
     * -1 means no time cue yet; resetAction puts this back on every cursor move.
     */
    var lastTimeCue = -1
    var count = 0
    /**
     * Holds indices into the current round's actions, without duplicates.
     */
    val completedChildren = arrayListOf<Int>()
    var pendingBaseline = 0
    var pendingSubmission = false
    fun block() = blocks.getOrNull(blockIndex)
    fun round(): FollowRound? = block()?.rounds?.getOrNull(roundIndex)
    fun action(): ExerciseActionDetailBean.Action? = round()?.actions?.getOrNull(actionIndex)

    /**
     * Actions are ordered by sort, with a null sort counted as 0; an empty action list adds no
     * block.
     */
    fun add(detail: ExerciseActionDetailBean, fallbackGroupId: Int = 0) {
        val group = detail.fitDayGroupAppVo
        val actions = group.actionList.sortedBy { it.sort ?: 0 }
        if (actions.isEmpty()) return

        val first = actions.first()
        // Uses setGroupCount when positive, else groupCount, with a floor of 1; for example, a
        // null setGroupCount and a groupCount of 0 give one round. In repeated types, round n is
        // complete when n <= actualGroupCount: with actualGroupCount 2, rounds 1 and 2 start
        // complete.
        val repeat = (first.setGroupCount?.takeIf { it > 0 } ?: first.groupCount).coerceAtLeast(1)
        // Types 1/5/6 repeat the first action, type 4 repeats the whole action list per round,
        // any other type turns each action into its own round.
        val rounds = when (group.groupType) {
            "5", "6", "1" -> (1..repeat).map { index ->
                FollowRound(
                    index,
                    listOf(first.copy()),
                    index <= first.actualGroupCount
                )
            }

            "4" -> (1..repeat).map { index ->
                FollowRound(
                    index,
                    actions.map { it.copy() },
                    first.actualGroupCount >= index
                )
            }

            else -> actions.mapIndexed { index, action ->
                FollowRound(
                    index + 1,
                    listOf(action.copy()),
                    action.actualGroupCount > 0 || action.isComplete
                )
            }
        }
        // A null or non-positive group id falls back to fallbackGroupId.
        val realGroupId = group.userFitDayGroupId?.takeIf { it > 0 } ?: fallbackGroupId
        // Block duration is the longest fitTime among the actions, in seconds, converted to
        // milliseconds.
        val seconds = actions.maxByOrNull { it.fitTime }?.fitTime ?: 0
        blocks += FollowBlock(realGroupId, group.groupType, rounds, seconds * 1000L)
    }

    /**
     * Points at the first incomplete round. Returns false when none is found and replay is off,
     * though blockIndex has already moved.
     */
    fun selectBlock(index: Int, allowCompleted: Boolean = false): Boolean {
        if (index !in blocks.indices) return false
        blockIndex = index
        val rounds = blocks[index].rounds
        roundIndex = rounds.indexOfFirst { !it.complete }
        // With allowCompleted and every round complete, replay restarts the block at round 0.
        replay = allowCompleted && roundIndex < 0 && rounds.isNotEmpty()
        if (replay) roundIndex = 0
        actionIndex = 0
        completedChildren.clear()
        resetAction()
        return roundIndex >= 0
    }

    /**
     * Jumps straight to any round, complete or not, and leaves replay mode; the workout waits in
     * READY, paused.
     */
    fun selectRound(block: Int, round: Int): Boolean {
        if (block !in blocks.indices || round !in blocks[block].rounds.indices) return false
        blockIndex = block
        roundIndex = round
        actionIndex = 0
        replay = false
        completedChildren.clear()
        resetAction()
        phase = FollowPhase.READY
        paused = true
        return true
    }

    /**
     * Calls selectBlock without allowCompleted, so fully complete blocks are skipped; if none
     * remain, the workout ends paused.
     */
    fun selectNext(start: Int): Boolean {
        for (index in start until blocks.size) if (selectBlock(index)) return true
        phase = FollowPhase.END
        paused = true
        return false
    }

    /**
     * Tries the next round in this block first: any round in replay, else the next incomplete one.
     * Replay then moves on to round 0 of the next non-empty block; outside replay, selectNext
     * takes over.
     */
    fun advance(): Boolean {
        val rounds = block()?.rounds ?: return false
        val next = ((roundIndex + 1) until rounds.size)
            .firstOrNull { replay || !rounds[it].complete }
        if (next != null) {
            roundIndex = next
            actionIndex = 0
            completedChildren.clear()
            resetAction()
            return true
        }

        if (replay) {
            val nextBlock = ((blockIndex + 1) until blocks.size)
                .firstOrNull { blocks[it].rounds.isNotEmpty() }
            if (nextBlock != null) {
                blockIndex = nextBlock
                roundIndex = 0
                actionIndex = 0
                completedChildren.clear()
                resetAction()
                return true
            }
            // Replay with no later block wraps to round 0 of the current block, stops in READY and
            // reports false.
            roundIndex = 0
            actionIndex = 0
            completedChildren.clear()
            resetAction()
            phase = FollowPhase.READY
            paused = true
            return false
        }

        return selectNext(blockIndex + 1)
    }

    fun resetAction() {
        actionMs = 0
        repMs = 0
        count = 0
        lastTimeCue = -1
    }

    fun startRest(seconds: Int, betweenActions: Boolean = false) {
        isActionRest = betweenActions
        // Negative seconds become 0, and a zero rest leaves the hint counters unchanged.
        restTotalMs = seconds.coerceAtLeast(0) * 1000L
        restMs = restTotalMs
        if (restTotalMs > 0) {
            if (betweenActions) actionRestHintCount++ else groupRestHintCount++
        }
    }

    fun restFinishedPrompt() = if (isActionRest) "休息结束，" else "组休结束，"

    fun restHintText(): String {
        val count = if (isActionRest) actionRestHintCount else groupRestHintCount
        // Every second rest of a kind shows the breathing hint: count 1 gives the prepare hint,
        // count 2 the breathing one.
        val breathing = count > 0 && count % 2 == 0
        return when {
            isActionRest && breathing -> "休息中 注意调整呼吸节奏"
            isActionRest -> "休息中 休息一下准备下一个动作"
            breathing -> "组间休息中 注意调整呼吸节奏"
            else -> "组间休息中 休息一下准备下一组"
        }
    }

    fun markChildFinished() {
        // Repeated calls for the same action add nothing.
        if (actionIndex !in completedChildren) completedChildren += actionIndex
    }

    fun canSubmitRound(): Boolean {
        val currentRound = round() ?: return false
        val children = currentRound.actions ?: return false
        // True when every action index of the round is recorded; a round with an empty action list
        // passes at once.
        return children.indices.all { it in completedChildren }
    }

    /**
     * False when there is no current round.
     */
    fun needsSubmission(): Boolean = round()?.complete == false

    /**
     * Counts all rounds of earlier blocks, plus this round's position: blocks of 3 and 4 rounds,
     * at block 1, round 2, give 3 + 2 + 1 = 6.
     */
    fun currentGroupOrdinal(): Int = blocks.take(blockIndex).sumOf { it.rounds.size } + roundIndex + 1

    /**
     * A negative free count is treated as 0, so every group then needs membership.
     */
    fun requiresMembership(freeGroupCount: Int): Boolean = currentGroupOrdinal() > freeGroupCount.coerceAtLeast(0)

    private fun actionCount(block: FollowBlock): Int {
        // Type 4 blocks count the actions in their first round; every other block counts as one
        // action.
        return if (block.type == "4") block.rounds.firstOrNull()?.actions?.size ?: 0 else 1
    }

    fun completionSummary(): FollowCompletionSummary {
        // Only blocks whose rounds are all complete count; empty blocks never do.
        val completedActions = blocks
            .filter { block -> block.rounds.isNotEmpty() && block.rounds.all { it.complete } }
            .sumOf { actionCount(it) }
        return FollowCompletionSummary(
            completedActions,
            blocks.sumOf { actionCount(it) },
            blocks.sumOf { block -> block.rounds.count { it.complete } },
            blocks.sumOf { it.rounds.size }
        )
    }

    /**
     * Each block lists its actions once per userFitDayActionId; done counts the complete rounds
     * that contain that action, and elapsed time is truncated to whole seconds.
     */
    fun toTrainingInfo(fitDayId: Int, name: String): StartFitBean = StartFitBean(
        fitDayId,
        0,
        name,
        blocks.mapIndexed { index, block ->
            StartFitBean.Group(
                block.rounds.flatMap { it.actions }
                    .distinctBy { it.userFitDayActionId }
                    .map { action ->
                        val done = block.rounds.count { round ->
                            round.complete && round.actions?.any {
                                it.userFitDayActionId == action.userFitDayActionId
                            } == true
                        }
                        StartFitBean.Action(
                            action.actionCoverImg,
                            action.actionId,
                            action.actionName,
                            done,
                            action.apparatus,
                            action.auxiliaryApparatus,
                            action.fitDayGroupId,
                            fitDayId,
                            (block.elapsedMs / 1000).toInt(),
                            action.groupActionCount,
                            action.groupCount,
                            action.groupRest,
                            action.setGroupCount ?: 0,
                            action.sort ?: 0,
                            action.unit,
                            action.userFitDayActionId,
                            action.userId,
                            action.weight?.toDoubleOrNull() ?: 0.0
                        )
                    },
                fitDayId,
                block.type,
                index,
                block.groupId
            )
        }
    )

    companion object {
        fun spokenGroupLabel(number: Int): String {
            // Builds a spoken ordinal from numerals: 15 gives 十五, 105 gives 一百零五, 110 gives 一百一十.
            // Values below 1 are treated as 1, and 1000 or more fall back to digits.
            val value = number.coerceAtLeast(1)
            val words = arrayOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九")
            fun remainder(r: Int) = when {
                r == 0 -> ""
                // Inside the hundreds, a remainder below ten gets a leading 零, and a remainder
                // from ten to nineteen is spoken with a leading 一十.
                r < 10 -> "零${words[r]}"
                r < 20 -> "一十${if (r % 10 == 0) "" else words[r % 10]}"
                else -> "${words[r / 10]}十${if (r % 10 == 0) "" else words[r % 10]}"
            }
            val label = when {
                value < 10 -> words[value]
                value < 20 -> "十${if (value % 10 == 0) "" else words[value % 10]}"
                value < 100 -> "${words[value / 10]}十${if (value % 10 == 0) "" else words[value % 10]}"
                value < 1_000 -> "${words[value / 100]}百${remainder(value % 100)}"
                else -> value.toString()
            }
            return "第${label}组"
        }

        // These units mark an action as timed rather than counted.
        fun isTime(action: ExerciseActionDetailBean.Action) = action.unit in listOf("秒", "分钟", "阻力/速度/分钟", "坡度/速度/分钟")

        // For the RPE unit, the target comes from weight rounded to an integer, with 0 when it is
        // unparsable or not finite. Minute-based units are turned into seconds by multiplying by
        // 60.
        fun target(action: ExerciseActionDetailBean.Action): Int = when (action.unit) {
            "次/RPE" -> (action.weight?.toDoubleOrNull() ?: 0.0)
                .takeIf { it.isFinite() }?.roundToInt() ?: 0

            "分钟", "阻力/速度/分钟", "坡度/速度/分钟" -> action.groupActionCount * 60
            else -> action.groupActionCount
        }

        // Cues come every few seconds for the seconds unit, or for a timed target of at most 60
        // seconds; otherwise they come in minute steps.
        fun secondsCue(action: ExerciseActionDetailBean.Action) =
            action.unit == "秒" || (isTime(action) && target(action) <= 60)

        fun timePrompt(
            action: ExerciseActionDetailBean.Action,
            elapsed: Int,
            seconds: Int,
            minutes: Int
        ): String? {
            val remaining = (target(action) - elapsed).coerceAtLeast(0)
            // In the last ten seconds, every call returns the countdown number: target 60 and
            // elapsed 52 give "8".
            if (remaining <= 10) return remaining.toString()
            // Both intervals are clamped to 1 through 60, then minutes become seconds: minutes 2
            // gives a cue every 120 seconds.
            val interval = if (secondsCue(action)) seconds.coerceIn(1, 60) else minutes.coerceIn(1, 60) * 60
            // Returns null at zero elapsed and between interval marks.
            if (elapsed <= 0 || elapsed % interval != 0) return null
            // Elapsed 45 gives 45秒, 120 gives 2分钟, and 150 gives 2分钟30秒.
            val duration = when {
                elapsed < 60 -> "${elapsed}秒"
                elapsed % 60 == 0 -> "${elapsed / 60}分钟"
                else -> "${elapsed / 60}分钟${elapsed % 60}秒"
            }
            // Appends one randomly chosen encouragement to the elapsed-time message.
            return "已用时${duration}，${timeEncouragements.random()}"
        }

        // Maps the group type codes 1 through 7 to labels; any other code gets the generic label.
        fun typeName(type: String) = when (type) {
            "1" -> "普通组"
            "2" -> "递增组"
            "3" -> "递减组"
            "4" -> "超级组"
            "5" -> "热身组"
            "6" -> "拉伸组"
            "7" -> "自定义组"
            else -> "动作组"
        }

        private val timeEncouragements = listOf(
            "请保持节奏",
            "请注意动作规范"
        )
    }
}
