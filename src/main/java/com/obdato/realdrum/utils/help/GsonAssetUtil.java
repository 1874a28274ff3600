package com.obdato.realdrum.utils.help;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.obdato.realdrum.model.bean.LessonDto;

import java.util.List;

/**
 * Reads the lessons that ship in the app's assets.
 */
public class GsonAssetUtil {
    public static List<LessonDto> getAllLessonList() {
        return GsonUtils.fromJson(getAssetsJson("lessons.json"), GsonUtils.getListType(LessonDto.class));
    }

    /**
     * The text of an asset file, empty where it is missing.
     */
    public static String getAssetsJson(String fileName) {
        return ResourceUtils.readAssets2String(fileName);
    }
}
