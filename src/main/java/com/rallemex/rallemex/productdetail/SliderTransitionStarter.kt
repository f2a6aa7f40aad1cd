/*
 * Resumes the fragment's postponed enter transition once the slider is about to draw, but only
 * when the fragment has a non-empty transition name and the slider view exists.
 */
package com.rallemex.rallemex.productdetail

import androidx.core.view.doOnPreDraw

import com.rallemex.lolaflora.R

//ProductDetailFragment$productDetailVPAdapter$2$1(ProductDetailFragment)
internal class SliderTransitionStarter(private val receiver: ProductDetailFragment)
    : () -> Unit {
    override fun invoke() {
        if (!receiver.transitionName.isNullOrEmpty())
            receiver.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.sliderVP)?.doOnPreDraw {
                receiver.startPostponedEnterTransition()
            }
    }
}
