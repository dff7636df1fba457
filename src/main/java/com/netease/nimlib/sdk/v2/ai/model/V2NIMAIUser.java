/*
 * Extends the general user type with the AI model's configuration and the model kind it runs on.
 */
package com.netease.nimlib.sdk.v2.ai.model;

import com.netease.nimlib.sdk.v2.ai.config.V2NIMAIModelConfig;
import com.netease.nimlib.sdk.v2.ai.enums.V2NIMAIModelType;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;

/**
 * AI对象
 */
public interface V2NIMAIUser extends V2NIMUser {
    V2NIMAIModelConfig getModelConfig();

    V2NIMAIModelType getModelType();
}
