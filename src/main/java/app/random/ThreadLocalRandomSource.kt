package app.random

import random.RandomSource
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * ThreadLocalRandom 기반 랜덤 소스 구현
 *
 * 스레드 안전성: ThreadLocalRandom의 스레드별 독립 인스턴스 사용
 */
class ThreadLocalRandomSource : RandomSource() {
    /**
     * ThreadLocalRandom.current() returns the calling thread's own generator, so the returned
     * Random should be used on the thread that called this and not handed to others.
     */
    override fun createRandom(): Random {
        return ThreadLocalRandom.current()
    }
}
