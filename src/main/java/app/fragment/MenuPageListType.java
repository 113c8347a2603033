package app.fragment;

import com.norbenix.retail31.mvp.model.entity.SysPage;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 功能：解决gson序列化支持泛型类型为List<SysPage>类型
 */
public class MenuPageListType extends TypeToken<List<SysPage>> {

}
