/*
 * Binds Response, whose status field is result, to BannerBean so that data parses typed.
 */
package cn.selvilix.streaming.data;

public class BannerBeanResponse  extends Response<BannerBean> {

}
