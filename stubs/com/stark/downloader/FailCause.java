// Stand-in for the downloader library's failure cause.
package com.stark.downloader;

public class FailCause {
    private final String message;

    public FailCause(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
