/*
 * Checked exception holding a string code and message; both fields are public and mutable, and the
 * no-argument constructor leaves them null.
 */
package app.error;

import androidx.annotation.Nullable;

/**
 * API异常系统
 */
public class ApiError extends Exception {
    public String Code;
    public String Message;

    public ApiError(String code,String message){
        this.Code = code;
        this.Message = message;
    }
    public String getCode() {
        return Code;
    }

    @Nullable
    @Override
    public String getMessage() {
        // Returns the Message field, not the text stored by Throwable.
        return Message;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public ApiError() {
    }
}
