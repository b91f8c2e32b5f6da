package cn.raltalix.app.duobao.data.bus;

/**
 * Result of a payment.
 */
public class PayEvent {
    public boolean isSuccess;
}
