package com.baidu.tieba

import kotlinx.coroutines.flow.Flow

/**
 * Stand-in for the host's base of a use case (MVI): it turns each intent of the page into a flow of events.
 */
abstract class BaseUseCase<I, E> {
    abstract fun handleIntent(intent: I): Flow<E>
}
