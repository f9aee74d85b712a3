/*
 * Holds the app's shared paths, remote addresses and editor state as public static fields, and is
 * never instantiated. Most strings are built by concatenating static fields of other classes and
 * are computed once, when PathConfig is first loaded, so later changes to those source fields are
 * not reflected here. The three setters each derive one field from a given string with a
 * regular-expression replace.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Environment;
import android.view.Gravity;

import java.io.File;

import royal.ghost3.ghostphotoeditor.ghostphotoframe.Final_Activity;
import royal.ghost3.ghostphotoeditor.ghostphotoframe.drawtext.behaviors.CustomBottomSheetBehavior;
import royal.ghost3.ghostphotoeditor.ghostphotoframe.idea.FullImage_Activity;
import royal.ghost3.ghostphotoeditor.ghostphotoframe.idea.Idea_Activity;
import royal.ghost3.ghostphotoeditor.ghostphotoframe.slackloadingview.SlackLoadingView;

public class PathConfig {
    /**
     * Empty-string defaults let readers concatenate or compare these before anything is assigned,
     * without a null check.
     */
    public static String textPath="text_path",currentText="",currentFontName="",selectedStickerPath="";
    public static String selectedColor="",imagesDirectory=PathStart.value+StorageRoot.value+ImagesFolder.value+ CustomBottomSheetBehavior.imagesPath+ FullImage_Activity.imageSubPath+FolderNames.images;
    /**
     * Only these two strings are final. Every other field here can be reassigned by any code, and
     * all readers then see the new value.
     */
    public static final String remoteRootUrl=PathStart.value+ Final_Activity.urlStart+ SlackLoadingView.serverName+".example//demofiles"+RemoteFolders.keys+ Idea_Activity.stApKey+RemoteFiles.key+ RemoteFileEnd.value,tempFolder=PathStart.value+StorageRoot.value+TempFolder.value+TempFolderEnd.value;
    /**
     * The seven asset addresses share the same prefix and suffix pieces and differ only in the
     * RemoteFiles part.
     */
    public static String fontsPath= PathStart.value+ Final_Activity.urlStart+ SlackLoadingView.serverName+".example//demofiles"+RemoteFolders.assets+RemoteFiles.fonts+ RemoteFileEnd.value,stickersPath= PathStart.value+ Final_Activity.urlStart+ SlackLoadingView.serverName+".example//demofiles"+RemoteFolders.assets+RemoteFiles.stickers+ RemoteFileEnd.value,framesPath= PathStart.value+ Final_Activity.urlStart+ SlackLoadingView.serverName+".example//demofiles"+RemoteFolders.assets+RemoteFiles.frames+ RemoteFileEnd.value,bordersPath=PathStart.value+ Final_Activity.urlStart+SlackLoadingView.serverName+".example//demofiles"+RemoteFolders.assets+RemoteFiles.borders+RemoteFileEnd.value,effectsPath=PathStart.value+ Final_Activity.urlStart+SlackLoadingView.serverName+".example//demofiles"+RemoteFolders.assets+RemoteFiles.effects+RemoteFileEnd.value,backgroundsPath=PathStart.value+ Final_Activity.urlStart+SlackLoadingView.serverName+".example//demofiles"+RemoteFolders.assets+RemoteFiles.backgrounds+RemoteFileEnd.value ,iconsPath=PathStart.value+ Final_Activity.urlStart+SlackLoadingView.serverName+".example//demofiles"+RemoteFolders.assets+RemoteFiles.icons+RemoteFileEnd.value,currentImageName="";
    public static int storagePermissionRequestCode=121,textGravity= Gravity.CENTER,stickerResultCode=12,labelSize=14,maxStickers=16,selectedIndex=1;
    /**
     * Null until assigned; as statics they keep their bitmaps referenced until they are set back
     * to null.
     */
    public static Bitmap stickerBitmap=null,backgroundBitmap=null,frameBitmap=null;
    /**
     * Starts as an empty array rather than null, so its length is zero until it is replaced.
     */
    public static int[] borderResIds=new int[0];
    /**
     * externalRoot calls Environment.getExternalStorageDirectory() during class loading.
     * shareFolder, savedFolder and collageFolder end in "/" so a name can be appended, while
     * savedImagePath, collageImagePath and ideaPath end in FileExtension.value. cleanedDataName
     * and cleanedPngName stay null until their setters run.
     */
    public static String externalRoot=Environment.getExternalStorageDirectory().toString()+ExternalFolder.value+ExternalSubfolder.value+ExternalFolderPart.value+FolderNames.external+ExternalFolderEnd.value,currentSavePath="",downloadZipPath= CacheRoot.value+CacheFolder.value+ FileExtension.value,exportFolder=PathStart.value+StorageRoot.value+ExportFolder.folder+ ExportFolder.fileName+ FileExtension.value,shareFolder= PathStart.value+StorageRoot.value+ExportFolder.folder+"/",fileExtension= FileExtension.value,savedImagePath=PathStart.value+StorageRoot.value+"/"+SavedFolder.folder+"/"+AppNames.savedFileName+ FileExtension.value,savedFolder=PathStart.value+StorageRoot.value+"/"+SavedFolder.folder+"/",savedSuffix= FileExtension.value,collageImagePath=PathStart.value+StorageRoot.value+CollageFolder.folder+"/"+ CustomBottomSheetBehavior.collageFolder+"/"+ CustomBottomSheetBehavior.collageFile+ FileExtension.value,collageFolder=PathStart.value+StorageRoot.value+CollageFolder.folder+"/"+ CustomBottomSheetBehavior.collageFolder+"/",collageSuffix= FileExtension.value,rootFolder= CacheRoot.value,appName= CustomBottomSheetBehavior.appNameStart+" "+ AppNames.appName,appFolder="/"+ CustomBottomSheetBehavior.appFolder,resultName= ResultNames.resultName,lastSelectedPath="",appTitle= AppTitles.title+" "+ AppNames.appName,appSubfolder="/"+ AppTitles.folder,logoName= LogoNames.logoName,appIdentifier= SavedFolder.title+" "+ AppNames.appName,appSubfolderPath="/"+ SavedFolder.folder,defaultFileName= DefaultNames.fileName,ideaFolderName="/"+ AppNames.appName+" Idea",ideaName= CollageFolder.ideaName,ideaPath=PathStart.value+StorageRoot.value+ CollageFolder.ideaFolder+ CollageFolder.ideaName+ FileExtension.value,cleanedDataName=null,cleanedPngName=null;
    public static Bitmap resultBitmap=null;
    public static File outputFile=null;
    public static String currentFilter="";
    public static void setLastSelectedPath(String mainPath,String firstFolder,String secondFolder){
        // The folder pair is read as a regular expression, so characters such as "." match any
        // character, and every match is removed. For example, "/x/a/b/f.png" with "a" and "b"
        // becomes "/x/f.png". A null mainPath throws NullPointerException.
        PathConfig.lastSelectedPath=mainPath.replaceAll(firstFolder+"/"+secondFolder+"/","");
    }
    /**
     * Removes a trailing ".data" extension only; for example, "adata.data" becomes "adata".
     */
    public static void setDataFileName(String name){
        // A null name throws NullPointerException and leaves the field unchanged.
        PathConfig.cleanedDataName=name.replaceAll("\\.data$","");
    }
    /**
     * Same rule as above, for a trailing ".png".
     */
    public static void setPngFileName(String name){
        PathConfig.cleanedPngName=name.replaceAll("\\.png$","");
    }
}
