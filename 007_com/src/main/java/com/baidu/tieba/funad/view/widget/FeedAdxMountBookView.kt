/*
 * A feed ad view that shows a mount area's title and, in some cases, a button for booking a game.
 * setData binds the area, chooses what is visible and wires the button. updateBookButton sets the
 * button's look and label and keeps the booked flag and label in fields. While the view is
 * attached, an event-bus listener takes BookButtonEvent and refreshes the button when the event's
 * game id matches the bound area.
 */
package com.baidu.tieba.funad.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.baidu.adp.lib.common.MainHandler
import com.baidu.tbadk.core.TbadkCoreApplication
import com.baidu.tbadk.core.elementsMaven.EMManager
import com.baidu.tbadk.core.util.SkinManager
import com.baidu.tbadk.core.view.bookbutton.BookButtonEvent
import com.baidu.tieba.BookButtonServiceFetcher
import com.baidu.tieba.EventBusListener
import com.baidu.tieba.FunAdMountData
import com.baidu.tieba.GameMountArea
import com.baidu.tieba.IFunAdMountView
import com.baidu.tieba.R
import com.baidu.tieba.SpecificationBtnConfig
import com.baidu.tieba.core.eventbus.EventBusWrapper
import com.baidu.tieba.funadsdk.databinding.LayoutFunAdMountBookViewBinding
import com.baidu.tieba.game.IBookButtonService

class FeedAdxMountBookView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IFunAdMountView {
    /**
     * Passing this as the parent puts the inflated layout inside this view.
     */
    private val binding: LayoutFunAdMountBookViewBinding = LayoutFunAdMountBookViewBinding.inflate(LayoutInflater.from(context), this)
    private var mountArea: GameMountArea? = null
    /**
     * Holds the last label given to updateBookButton, so a later booking event can redraw the
     * button with the same label.
     */
    private var buttonText: String? = ""
    private var booked: Boolean = false
    /**
     * Set when a booked button is tapped and cleared 5000 ms later on the main handler.
     */
    private var bookInProgress: Boolean = false
    private val eventListener = BookEventListener(BookButtonEvent::class.java)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration here and removal in onDetachedFromWindow mean booking events reach the view
        // only while it is attached.
        EventBusWrapper.getDefault().register(this, eventListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusWrapper.getDefault().unregister(this)
    }

    override fun onChangeSkinType(skinType: Int) {
        EMManager.from(binding.title).setTextColor(R.color.color_text_slim)
        EMManager.from(binding.bookButton).setCorner(R.string.J_X18).setTextColor(R.color.color_text)
            .setBackGroundColor(R.color.button_color_bg)
        binding.bookButton.refreshSkin()
    }

    override fun setData(data: FunAdMountData?) {
        val area = data?.getMountArea()
        mountArea = area
        if (area != null) {
            visibility = VISIBLE
            if (area.getTitle().isNotEmpty()) {
                binding.title.visibility = VISIBLE
                binding.title.text = area.getTitle()
            } else {
                binding.title.visibility = GONE
            }
            val buttonText = data?.getBookButtonText()
            // The button shows only for mount type 3 with a non-blank label; for example, label
            // "Book" with mount type 2 hides the container.
            if (buttonText.isNullOrBlank() || area.getMountType() != 3) {
                binding.bookContainer.visibility = GONE
            } else {
                binding.bookContainer.visibility = VISIBLE
                binding.bookButton.setTextSize(R.dimen.tbds36)
                // A book status of 1 counts as booked.
                updateBookButton(area.getBookStatus() == 1, data?.getBookButtonText())
                // Each setData call sets a new click listener that captures this area, while
                // booked is read at tap time.
                binding.bookButton.setOnClickListener {
                    val service = BookButtonServiceFetcher().fetch()?.get()
                    if (booked) {
                        // Ignores repeated taps for five seconds.
                        if (!bookInProgress) {
                            service?.onAlreadyBooked(TbadkCoreApplication.getInst().currentActivity)
                            bookInProgress = true
                            MainHandler.getInstance().postDelayed({ bookInProgress = false }, 5000L)
                        }
                    } else {
                        // A tap on an unbooked button does not change booked here; the button
                        // changes only when a matching BookButtonEvent arrives.
                        service?.book(TbadkCoreApplication.getInst().currentActivity, linkedMapOf(
                            "game_id" to area.getGameId(),
                            "item_name" to area.getItemName(),
                            "cid" to area.getCid(),
                            "scene" to IBookButtonService.BookScene.BOOK_SCENE_PB.getValue().toString(),
                            "subscene" to IBookButtonService.BookSubScene.BOOK_SUB_SCENE_COMMENT_GAME_AD.getValue()
                                .toString()
                        ))
                    }
                }
            }
        } else {
            visibility = GONE
        }
    }

    /**
     * Both branches set the same colours and solid fill, so only the cosmic option differs between
     * the booked and unbooked states.
     */
    private fun updateBookButton(booked: Boolean, text: String?) {
        val config = SpecificationBtnConfig()
        buttonText = text
        this.booked = booked
        if (booked) {
            config.setColors(SkinManager.getColor(R.color.button_color_bg), SkinManager.getColor(R.color.color_text))
            config.setSolid(true)
            binding.bookButton.setCosmicOpt(true)
            binding.bookButton.refreshDrawableState()
        } else {
            config.setColors(SkinManager.getColor(R.color.button_color_bg), SkinManager.getColor(R.color.color_text))
            config.setSolid(true)
            binding.bookButton.setCosmicOpt(false)
        }
        binding.bookButton.setConfig(config)
        // The label is chosen in order: book_already when booked, then the given text, then
        // book_now when that text is null or empty.
        if (booked) {
            binding.bookButton.text = TbadkCoreApplication.getInst().getString(R.string.book_already)
        } else if (text.isNullOrEmpty()) {
            binding.bookButton.text = TbadkCoreApplication.getInst().getString(R.string.book_now)
        } else {
            binding.bookButton.text = text
        }
    }

    private inner class BookEventListener(eventClass: Class<BookButtonEvent>) :
        EventBusListener<BookButtonEvent>(eventClass) {
        override fun onEvent(event: BookButtonEvent) {
            // Events for other game ids are ignored, and the stored status is kept in step with
            // the event before the button is redrawn.
            if (event.getGameId() == mountArea?.getGameId()) {
                mountArea?.setBookStatus(if (event.isBooked()) 1 else 0)
                updateBookButton(event.isBooked(), buttonText)
            }
        }
    }

    /**
     * The view itself is the view handed to callers of IFunAdMountView.
     */
    override fun getMainView(): View {
        return this
    }
}
