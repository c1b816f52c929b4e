package app.datastore.core

import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * [InitializerApi] 구현체.
 * 
 * DataStore 초기화 과정에서 초기 데이터를 안전하게 업데이트하기 위한 클래스입니다.
 * [updateData] 호출 시 Mutex 락을 획득하여 동시성을 제어하고, 
 * 데이터가 변경되었을 경우 즉시 기록합니다.
 * 
 * @param T 데이터 타입
 * @property lock 데이터 접근을 위한 Mutex 락
 * @property initialized 초기화 완료 여부를 나타내는 상태 플래그
 * @property data 현재 데이터를 보유하는 홀더
 * @property processor 데이터를 디스크에 기록하는 실제 수행자
 */
internal class DataStoreUpdater<T : Any>(
    private val lock: Mutex,
    private val initialized: BooleanRef, 
    private val data: ObjectRef<T>, 
    private val processor: DataStoreOperation<T> 
) : InitializerApi<T> {

    override suspend fun updateData(transform: SetLoadingEffect<T>): T {
        // Mutex 락을 거는 행위는 임계 영역을 보호하기 위함입니다.
        lock.withLock {
            // initialized 필드로 초기화가 이미 완료되었는지, 즉 지금 updateData를 호출하는 것이 합법적인지 확인합니다.
            check(!initialized.element) {
                "InitializerApi.updateData should not be called after initialization is complete."
            }

            // Runs under the lock, so concurrent updateData calls apply their transforms one after
            // another, each on the latest value.
            val newData = transform(data.element)

            // Writes only when the result differs by equals; an equal result skips disk I/O.
            if (newData != data.element) {
                // The write happens before the holder is updated, so if it throws, data keeps the
                // old value.
                processor.write(newData)
                data.element = newData
            }
            return data.element
        }
    }
}
