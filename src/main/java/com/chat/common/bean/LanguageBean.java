/*
 * Holds a language's name, language string and a selected flag.
 */
package com.chat.common.bean;

public class LanguageBean
{
    public String name;
    public String language;
    public boolean isSelect;
}
