/*
 * Checked exception carrying an integer error code and a text message; the fields are public and
 * settable, and the no-argument constructor leaves the code 0 and the message null.
 */
package app.error;

/**
 * 识别错误类
 */

public class IdentifyError extends Exception {

    public int error_code;
    public String error_msg;

    public IdentifyError(int error_code,String error_msg){
        this.error_code = error_code;
        this.error_msg = error_msg;
    }

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    @Override
    public String toString() {
        // Builds text such as IdentifyError{error_code=3, error_msg='x'}, since the constructors
        // never pass a message to Throwable.
        return "IdentifyError{" +
                "error_code=" + error_code +
                ", error_msg='" + error_msg + '\'' +
                '}';
    }

    public IdentifyError() {}

}
