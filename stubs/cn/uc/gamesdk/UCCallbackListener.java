/* Stand-in for the UC game SDK (a sign-in and billing service no registry serves): only the members this channel calls. */
package cn.uc.gamesdk;

public interface UCCallbackListener<T> {
	void callback(int code, T data);
}
