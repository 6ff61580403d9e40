/*
 * Wraps one target object in a callable reference whose behaviour is chosen by kind. Depending on
 * kind, it refreshes enabled callbacks, toggles an expandable FAB layout open or closed, or closes
 * the layout on option or overlay clicks. The companion helpers derive the class, name and
 * signature for the base reference from the same kind, so the reflective description matches the
 * work execute does. invoke sends every kind except 3 through execute and returns Unit, while kind
 * 3 returns a Boolean.
 */
package app.fab

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.OvershootInterpolator
import anim.FabEndAction
import app.collect.FunctionReferenceBase
import app.function.FunctionReferenceHolder
import com.cydevel.textreader.textpronouncer.utils.efab.ExpandableFab
import com.cydevel.textreader.textpronouncer.utils.efab.ExpandableFabLayout
import com.cydevel.textreader.textpronouncer.utils.efab.FabOption
import fab.FabLayoutCallback

// Bound function reference; kind selects the target: 0, 1 and others -> updateEnabledCallbacks,
// 2 -> expandable FAB click, 3 -> FAB option click, 4 -> overlay click.
class FabCallbackAdapter(
    val kind: Int,
    private val target: Any,
) : FunctionReferenceBase(
    0,
    target,
    targetClass(kind),
    targetName(kind),
    targetSignature(kind),
), FunctionReferenceHolder {
    /**
     * Kind 3 reports whether this click was handled. The first call sets fabOptionClicked, closes
     * the layout and returns true. While that flag stays set, later calls return false and do
     * nothing.
     */
    override fun invoke(): Any? =
        if (kind == 3) {
            val layout = target as ExpandableFabLayout
            if (layout.fabOptionClicked) {
                false
            } else {
                layout.fabOptionClicked = true
                layout.close()
                true
            }
        } else {
            execute()
            Unit
        }

    /**
     * target is cast according to kind, so a target of the wrong type for its kind throws a
     * ClassCastException here.
     */
    fun execute() {
        when (kind) {
            0, 1 -> (target as FabEnabledCallbacks).updateEnabledCallbacks()
            2 -> {
                val layout = target as ExpandableFabLayout
                val open = layout.isOpen
                // Opening happens only when the layout is closed, enabled and idle. Any other
                // state, including an open layout or an animation in progress, falls through to
                // close.
                if (!open && layout.efabEnabled && layout.isIdle) {
                    if (!open) {
                        // Opens the layout: the main FAB, its label and each option in turn.
                        layout.isIdle = false
                        // The main FAB and the options come from the current configuration; efab
                        // must be an ExpandableFab and each option a FabOption, or the casts
                        // throw.
                        val config = layout.currentConfiguration
                        val fab = config.efab as ExpandableFab
                        val animatorSets: List<Animator> = config.fabOptions.mapIndexed { optionIndex, item ->
                            val option = item as FabOption
                            val fabSize = fab.fabOptionSize
                            val fabPosition = fab.fabOptionPosition
                            val optionMarginPx = fab.firstFabOptionMarginPx
                            val marginPx = fab.successiveFabOptionMarginPx
                            val duration = layout.fabOptionOpeningDuration
                            val labelDuration = layout.fabOptionLabelOpeningDuration
                            // Each option becomes VISIBLE but fully transparent, so the alpha
                            // animator can fade it in from zero.
                            option.setAlpha(0.0f)
                            option.setVisibility(View.VISIBLE)
                            option.setSize(fabSize.value)
                            // The position ordinal picks the translation sign: ordinal 0 moves
                            // options up and ordinal 1 moves them down, and any other ordinal
                            // throws. For example, with margins 80 and 60 at ordinal 0, the first
                            // option moves by -80 and each later option by -60.
                            val translationPair = when (fabPosition.ordinal) {
                                0 -> Pair(-optionMarginPx, -marginPx)
                                1 -> Pair(optionMarginPx, marginPx)
                                else -> throw NoWhenBranchMatchedException()
                            }
                            val translationY = translationPair.first
                            val optionTranslationY = translationPair.second
                            val optionSet = AnimatorSet()
                            val scaleX = ObjectAnimator.ofFloat(option, "scaleX", 0.0f, 1.0f)
                            // A non-null layout-wide duration overrides the option's own opening
                            // duration.
                            scaleX.setDuration(duration ?: option.openingAnimationDuration)
                            scaleX.setInterpolator(OvershootInterpolator(option.openingOvershootTension))
                            val scaleY = ObjectAnimator.ofFloat(option, "scaleY", 0.0f, 1.0f)
                            scaleY.setDuration(duration ?: option.openingAnimationDuration)
                            scaleY.setInterpolator(OvershootInterpolator(option.openingOvershootTension))
                            val alpha = ObjectAnimator.ofFloat(option, "alpha", 0.0f, 1.0f)
                            alpha.setDuration(duration ?: option.openingAnimationDuration)
                            val translation = if (optionIndex == 0) {
                                ObjectAnimator.ofFloat(option, "translationY", translationY)
                            } else {
                                ObjectAnimator.ofFloat(option, "translationY", optionTranslationY)
                            }
                            // The translation lasts one millisecond, so the option jumps to its
                            // offset while scale and alpha animate in.
                            translation.setDuration(1L)
                            optionSet.playTogether(scaleX, scaleY, alpha, translation)
                            val optionWithLabel = AnimatorSet()
                            // Each option's scale, fade and move play alongside its label's show
                            // animation.
                            optionWithLabel.playTogether(optionSet, option.label.showAnimator(labelDuration))
                            optionWithLabel
                        }
                        val openingSet = AnimatorSet()
                        val fabSet = AnimatorSet()
                        val fabDuration = layout.efabOpeningDuration
                        val fabLabelDuration = layout.efabLabelOpeningDuration
                        // The end action wraps a layout callback built with code 2 and is handed
                        // to the main FAB's opening animation, which is started before the
                        // options.
                        val callback = FabLayoutCallback(layout, 2)
                        fab.animateOpening(
                            fabDuration ?: fab.openingAnimationDuration,
                            0.0f,
                            fab.openingOvershootTension,
                            FabEndAction(callback, 2),
                        )
                        val labelSet = AnimatorSet()
                        labelSet.play(fab.label.openingAnimator(fabLabelDuration))
                        val optionsSet = AnimatorSet()
                        // Options animate one after another in list order, and this sequence runs
                        // together with the main FAB label's opening.
                        optionsSet.playSequentially(animatorSets)
                        openingSet.playTogether(fabSet, labelSet, optionsSet)
                        // The layout's listener is attached before start so it observes the whole
                        // opening set.
                        openingSet.addListener(layout.animationListener)
                        openingSet.start()
                    }
                } else {
                    layout.close()
                }
            }
            else -> {
                // Kind 4, kind 3 when execute is called directly, and any value outside 0 to 2
                // simply close the layout.
                val layout = target as ExpandableFabLayout
                layout.close()
            }
        }
    }

    companion object {
        /**
         * Kinds 2 to 4 describe ExpandableFabLayout, and every other kind describes
         * FabEnabledCallbacks, matching the fallbacks in targetName and targetSignature.
         */
        private fun targetClass(kind: Int): Class<*> =
            if (kind == 2 || kind == 3 || kind == 4) ExpandableFabLayout::class.java else FabEnabledCallbacks::class.java

        private fun targetName(kind: Int): String =
            when (kind) {
                0, 1 -> "updateEnabledCallbacks"
                2 -> "defaultExpandableFabOnClickBehavior"
                3 -> "defaultFabOptionOnClickBehavior"
                4 -> "defaultOverlayOnClickBehavior"
                else -> "updateEnabledCallbacks"
            }

        /**
         * Signatures are JVM method descriptors: ()V returns nothing and ()Z returns a boolean,
         * which matches invoke returning a Boolean only for kind 3.
         */
        private fun targetSignature(kind: Int): String =
            when (kind) {
                0, 1 -> "updateEnabledCallbacks()V"
                2 -> "defaultExpandableFabOnClickBehavior()V"
                3 -> "defaultFabOptionOnClickBehavior()Z"
                4 -> "defaultOverlayOnClickBehavior()V"
                else -> "updateEnabledCallbacks()V"
            }
    }
}
