/*
 * No fields or methods; only the type itself carries meaning.
 */
package com.chat.common.bean.event;

public class PublishDynamicBean {
}
