/*
 * Extension functions turn lists of view-side pause models into comparison models or server update
 * requests, one output item per input item and in the same order. The comparison mappers resolve
 * enums from labels or names, while the update mappers copy ids and status. `apply` builds a
 * styled CharSequence by marking tags at the start, appending the content, then stretching each
 * tag over the text.
 */
package com.zenmetec.console.pauseorder.domain.utils

import android.text.Spannable
import android.text.SpannableStringBuilder

import com.zenmetec.console.pauseorder.domain.models.DeliveryPartnerToCompare
import com.zenmetec.console.pauseorder.domain.models.OpenOrCloseEnum
import com.zenmetec.console.pauseorder.domain.models.OrderTypeEnum
import com.zenmetec.console.pauseorder.domain.models.OrderTypeToCompare
import com.zenmetec.console.pauseorder.domain.models.OrderTypeViewParam
import com.zenmetec.console.pauseorder.domain.models.PartnerEnum
import com.zenmetec.console.pauseorder.domain.models.PartnerWithPauseStatus
import com.zenmetec.console.pauseorder.domain.models.PauseDeliveryPartnerRequest
import com.zenmetec.console.pauseorder.domain.models.PauseSmartwebParam

/**
 * Resolves the order type from its display label via `getTypeFromLabel`; the id is dropped here,
 * whereas `convertForUpdate` keeps only the id.
 */
fun List<OrderTypeViewParam>.convert(): List<OrderTypeToCompare> {
    return this.map {
        OrderTypeToCompare(
            orderType = OrderTypeEnum.getTypeFromLabel(it.orderTypeName),
            isPaused = it.isPaused
        )
    }
}

/**
 * `PartnerEnum.getNameFromValue` receives the partner enum's `name` string, so the comparison
 * model carries whatever that lookup returns.
 */
fun List<PartnerWithPauseStatus>.convertDeliveryPartnerViewParam(): List<DeliveryPartnerToCompare> {
    return this.map {
        DeliveryPartnerToCompare(
            id = it.id,
            partnerId = it.partnerId,
            partner = PartnerEnum.getNameFromValue(it.partner.name),
            isPaused = it.isPaused,
        )
    }
}

fun List<OrderTypeViewParam>.convertForUpdate(): List<PauseSmartwebParam> {
    return this.map {
        PauseSmartwebParam(
            orderType = it.orderTypeId,
            isPaused = it.isPaused
        )
    }
}

/**
 * Each partner becomes its own request with a one-element `partnerIds` list, and `closedReason`
 * follows `isPaused`: true gives CLOSED, false gives OPENED.
 */
fun List<PartnerWithPauseStatus>.convertForUpdateDeliveryPartnerViewParam(): List<PauseDeliveryPartnerRequest> {
    return this.map {
        PauseDeliveryPartnerRequest(
            partnerName = it.partner.name,
            partnerIds = listOf(it.partnerId),
            tsStoreId = it.tsStoreId,
            isPause = it.isPaused,
            duration = it.pauseDuration.label,
            closedReason = if (it.isPaused) OpenOrCloseEnum.CLOSED else OpenOrCloseEnum.OPENED
        )
    }
}

// Joins the content and applies every tag as a span over the whole text.
fun apply(content: Array<CharSequence>, vararg tags: Any): CharSequence {
    // The tags are attached before the content exists and then widened afterwards; for content
    // ["ab", "c"] each tag ends up spanning 0..3.
    return SpannableStringBuilder().also { spannable ->
        openTags(spannable, tags)
        content.forEach(spannable::append)
        closeTags(spannable, tags)
    }
}

/**
 * A zero-length SPAN_MARK_MARK at 0 attaches each tag to the empty builder.
 */
private fun openTags(spannable: Spannable, tags: Array<out Any>) {
    tags.forEach { tag ->
        spannable.setSpan(tag, 0, 0, Spannable.SPAN_MARK_MARK)
    }
}

private fun closeTags(spannable: Spannable, tags: Array<out Any>) {
    tags.forEach { tag ->
        if (spannable.isNotEmpty()) {
            // Setting an already attached object again moves its span.
            spannable.setSpan(tag, 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            // An empty result drops the tag, because an exclusive-exclusive span of zero length is
            // rejected by SpannableStringBuilder.
            spannable.removeSpan(tag)
        }
    }
}
