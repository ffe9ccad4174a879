package utils;

import java.util.concurrent.ExecutorService;

/**
 * Holds the executor that the client's callbacks may be handed to.
 */
public class HandlerWrapper {
    private final ExecutorService executor;

    public HandlerWrapper(ExecutorService executor) {
        this.executor = executor;
    }
}
