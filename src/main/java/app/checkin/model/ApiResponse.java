package app.checkin.model;

/**
 * 接口返回的最外层响应格式。
 * <p>统一为 {@code {status, msg, model, ext}} 结构，
 * {@link #model} 中为实际业务数据。</p>
 *
 * @param <T> model 字段的实际类型
 */
public class ApiResponse<T> {

    /** 业务状态码 */
    public int status;
    /** 响应提示信息 */
    public String msg;
    /** 业务数据载荷 */
    public T model;
    /** 扩展字段，携带用户账户信息 */
    public UserAccount ext;
}
