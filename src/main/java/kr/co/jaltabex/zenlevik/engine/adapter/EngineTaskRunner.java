/*
 * Runnable whose run calls EngineExecutor.createEngine, so engine creation can be scheduled.
 */
package kr.co.jaltabex.zenlevik.engine.adapter;

public final class EngineTaskRunner implements Runnable {
    @Override
    public final void run() {
        EngineExecutor.createEngine();
    }
}
