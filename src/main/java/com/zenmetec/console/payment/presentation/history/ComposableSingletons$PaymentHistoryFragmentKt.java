/*
 * Holds one shared composable lambda, used as lazy-list item content that draws nothing. It is
 * created once in a static field with a fixed key and returned by its getter, so every composition
 * reuses the same instance.
 */
package com.zenmetec.console.payment.presentation.history;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableSingletons$PaymentHistoryFragmentKt {
    public static final ComposableSingletons$PaymentHistoryFragmentKt INSTANCE = new ComposableSingletons$PaymentHistoryFragmentKt();

    // Empty lazy list item content
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda_1 = (Function3) ComposableLambdaKt.composableLambdaInstance(1839070988, false, new Function3<LazyItemScope, Composer, Integer, Unit>() {
        @Override
        public Unit invoke(LazyItemScope lazyItemScope, Composer composer, Integer num) {
            // The boxed Integer is unboxed and handed to the int overload, which does the work.
            invoke(lazyItemScope, composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(LazyItemScope item, Composer composer, int i) {
            Intrinsics.checkNotNullParameter(item, "$this$item");
            // For example, i = 16 gives 16 & 0x51 = 16, so a skipping composer skips the group,
            // while i = 17 gives 17 and the body runs.
            if ((i & 0x51) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    // The start and end trace events bracket an empty body and carry the same key
                    // used at creation.
                    ComposerKt.traceEventStart(1839070988, i, -1, "com.zenmetec.console.payment.presentation.history.ComposableSingletons$PaymentHistoryFragmentKt.lambda-1.<anonymous> (PaymentHistoryFragment.kt:139)");
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
    });

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda_1$presentation_release() {
        return lambda_1;
    }
}
