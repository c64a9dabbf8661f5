// Runs inside Maven (gmavenplus-plugin, phase generate-sources), after dependency resolution.
//  1. Unpacks every resolved AAR (direct or transitive) to target/aars/<g>/<a>-<v>/.
//  2. Swaps each AAR artifact's file for its classes.jar and gives it a "jar" handler, so
//     kotlin-maven-plugin, maven-compiler-plugin and surefire put it on their class paths.
//     Jars under an AAR's libs/ are added as extra artifacts.
//  3. Runs aapt over the app's manifest + res and every AAR's res (as overlays), writing
//     R.java for the app and every library package, and target/aapt/resources.ap_.
//  4. Writes com/android/tools/test_config.properties for Robolectric into test-classes.
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import groovy.xml.XmlSlurper
import java.util.zip.ZipFile

def base = project.basedir
def target = new File(project.build.directory)
def props = project.properties
def aapt = props.getProperty('aapt.executable', 'aapt')
def frameworkRes = props.getProperty('aapt.framework.res', '/usr/share/android-framework-res/framework-res.apk')
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def appRes = new File(base, 'src/main/res')
def assets = new File(base, 'src/main/assets')
def genDir = new File(target, 'generated-sources/aapt')
def apk = new File(target, 'aapt/resources.ap_')

def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.extension = 'jar'
jarHandler.language = 'java'
jarHandler.addedToClasspath = true

def unzip = { File zip, File dest ->
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { e ->
            def out = new File(dest, e.name)
            if (!out.canonicalPath.startsWith(dest.canonicalPath)) throw new IllegalStateException("bad entry ${e.name}")
            if (e.directory) { out.mkdirs() } else {
                out.parentFile.mkdirs()
                zf.getInputStream(e).withCloseable { i -> out.withOutputStream { o -> o << i } }
            }
        }
    }
}

// aapt 1 rejects some things the AAR values files (written by AGP for aapt2) contain.
def sanitizeValues = { File res ->
    if (!res.isDirectory()) return
    // drop qualifier dirs for API 30+ (-v30 ... -v34): framework-res 29 lacks their attributes;
    // under Robolectric the lower-API variants are used instead
    res.listFiles().findAll { it.isDirectory() && ((it.name =~ /-v(\d+)$/).with { m -> m.find() && (m.group(1) as int) > 29 }) }
            .each { it.deleteDir() }
    // watch and television qualifiers: aapt 1 finds no base for their overlays
    res.listFiles().findAll { it.isDirectory() && (it.name.contains('-watch') || it.name.contains('-television')) }
            .each { it.deleteDir() }
    // <macro> is aapt2-only: inline @macro/x references, then drop the definitions
    def macros = [:]
    res.listFiles().findAll { it.isDirectory() && it.name.startsWith('values') }.each { d ->
        d.listFiles().findAll { it.name.endsWith('.xml') }.each { f ->
            def s = f.getText('UTF-8')
            (s =~ /(?s)<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/).each { m -> macros[m[1]] = m[2].trim() }
            def t = s.replaceAll(/(?s)\s*<macro\s+name="[^"]+"\s*>.*?<\/macro>/, '')
            if (t != s) f.setText(t, 'UTF-8')
        }
    }
    res.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml')) return
        def s = f.getText('UTF-8')
        def t = s
        if (macros) {
            for (int i = 0; i < 5 && t.contains('@macro/'); i++)
                t = t.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> macros.containsKey(n) ? macros[n] : all }
        }
        // android:lStar (API 31) values cannot be compiled against framework-res 29 (app:lStar stays)
        t = t.replaceAll(/\s+android:lStar="[^"]*"/, '')
        if (t != s) f.setText(t, 'UTF-8')
    }
    res.listFiles()?.findAll { it.isDirectory() && it.name.startsWith('values') }?.each { d ->
        d.listFiles().findAll { it.name.endsWith('.xml') }.each { f ->
            def s = f.getText('UTF-8')
            def t = s
                // <id name="x"/>  ->  <item type="id" name="x"/>   ("Found tag id where item is expected")
                .replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                // aapt2 allows a fraction in <dimen>; aapt 1 only via <item format="fraction">
                .replaceAll(/<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%p?)\s*<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
                // a bare number in <dimen> (a layout weight): aapt 1 wants a float item
                .replaceAll(/<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+)\s*<\/dimen>/, '<item name="$1" type="dimen" format="float">$2</item>')
                // a format on a reference to a framework attr ("Attribute android:x has already been defined")
                .replaceAll(/<attr\s+format="[^"]*"\s+name="(android:[^"]+)"/, '<attr name="$1"')
                .replaceAll(/<attr\s+name="(android:[^"]+)"\s+format="[^"]*"/, '<attr name="$1"')
            if (t != s) f.setText(t, 'UTF-8')
        }
    }
}

def libResDirs = []
def libPackages = new LinkedHashSet()
def extra = []
// project.artifacts is in resolution order: direct dependencies first, then theirs, so
// resources of a library come before (= win over) those of the libraries it depends on.
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    File aar = a.file
    def dir = new File(target, "aars/${a.groupId}/${a.artifactId}-${a.version}")
    def stamp = new File(dir, '.unpacked')
    if (!stamp.exists() || stamp.lastModified() < aar.lastModified()) {
        dir.deleteDir(); dir.mkdirs(); unzip(aar, dir)
        sanitizeValues(new File(dir, 'res'))
        stamp.text = aar.path
    }
    def classes = new File(dir, 'classes.jar')
    if (!classes.exists()) {          // resource-only AAR: give Maven an empty jar
        new java.util.jar.JarOutputStream(new FileOutputStream(classes)).close()
    }
    a.file = classes
    a.artifactHandler = jarHandler
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.sort()?.each { j ->
        def x = new DefaultArtifact(a.groupId, "${a.artifactId}-libs-${j.name - '.jar'}", a.version,
                a.scope, 'jar', null, jarHandler)
        x.file = j
        extra << x
    }
    def res = new File(dir, 'res')
    if (res.isDirectory() && res.list().length > 0) libResDirs << res
    def m = new File(dir, 'AndroidManifest.xml')
    if (m.exists() && a.scope != 'test') {
        def pkg = new XmlSlurper().parse(m).@package.text()
        if (pkg) libPackages << pkg
    }
}
project.artifacts.addAll(extra)

// ---- aapt ----
def appPkg = new XmlSlurper().parse(manifest).@package.text()
libPackages.remove(appPkg)
genDir.mkdirs(); apk.parentFile.mkdirs()
def newest = ([manifest] + (appRes.exists() ? [appRes] : []) + libResDirs).collect { d ->
    d.isDirectory() ? (d.listFiles() ? d.listFiles().collect { it.isDirectory() ? (it.listFiles()*.lastModified().max() ?: 0L) : it.lastModified() }.max() : 0L) : d.lastModified()
}.max()
def rJava = new File(genDir, appPkg.replace('.', '/') + '/R.java')
if (!apk.exists() || !rJava.exists() || apk.lastModified() < newest) {
    // aapt 1 does not accept a forward reference (@id/x before the @+id/x in the same file), which
    // AAR layouts (made for aapt2) contain: declare every @+id up front in an extra overlay.
    def ids = new TreeSet()
    (([appRes] + libResDirs).findAll { it.isDirectory() }).each { r ->
        r.listFiles().findAll { it.isDirectory() && !it.name.startsWith('values') }.each { d ->
            d.listFiles().findAll { it.name.endsWith('.xml') }.each { f ->
                (f.getText('UTF-8') =~ /@\+id\/([A-Za-z0-9_.]+)/).each { m -> ids << m[1] }
            }
        }
    }
    def idsRes = new File(target, 'aapt/ids-res/values')
    idsRes.mkdirs()
    new File(idsRes, 'ids.xml').setText('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
            ids.collect { "  <item type=\"id\" name=\"${it}\"/>" }.join('\n') + '\n</resources>\n', 'UTF-8')
    // declare-styleables of androidx.core >= 1.7 name android:lStar (API 31). A tiny extra
    // "android" package (aapt -x) gives it its real id 0x01010647 so R.styleable gets the field.
    def delta = new File(target, 'aapt/framework-delta')
    new File(delta, 'res/values').mkdirs()
    new File(delta, 'AndroidManifest.xml').text = '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n'
    new File(delta, 'res/values/attrs.xml').text = '<resources>\n  <attr name="lStar" format="float"/>\n  <public type="attr" name="lStar" id="0x01010647"/>\n</resources>\n'
    def deltaApk = new File(delta, 'framework-delta.apk')
    def dp = new ProcessBuilder(aapt, 'package', '-f', '-x', '-M', new File(delta, 'AndroidManifest.xml').path,
            '-S', new File(delta, 'res').path, '-F', deltaApk.path).redirectErrorStream(true).start()
    def dout = dp.inputStream.text
    if (dp.waitFor() != 0) throw new IllegalStateException("aapt (framework delta) failed:\n" + dout)
    def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', manifest.path, '-I', frameworkRes, '-I', deltaApk.path, '-J', genDir.path, '-F', apk.path]
    if (appRes.isDirectory()) cmd += ['-S', appRes.path]
    libResDirs.each { cmd += ['-S', it.path] }
    cmd += ['-S', idsRes.parentFile.path]
    if (assets.isDirectory()) cmd += ['-A', assets.path]
    // the app's own library packages whose R the code imports
    props.getProperty('aapt.extra.packages', '').split(',').collect { it.trim() }.findAll { it }.each { libPackages << it }
    if (libPackages) cmd += ['--extra-packages', libPackages.join(':')]
    log.info("aapt: ${libResDirs.size()} library res dirs, extra packages ${libPackages.size()}")
    def p = new ProcessBuilder(cmd.collect { it.toString() }).redirectErrorStream(true).start()
    def out = p.inputStream.text
    if (p.waitFor() != 0) {
        throw new IllegalStateException("aapt failed:\n" + out)
    }
    out.readLines().findAll { !it.contains('ResourceType W') && it.trim() }.each { log.warn("aapt: " + it) }
}
project.addCompileSourceRoot(genDir.path)

// ---- the exclusion list: src/main/java less the files of build/excluded.txt, copied to
// target/filtered-src (kotlin-maven-plugin and javac take whole source roots) ----
def srcJava = new File(base, 'src/main/java')
def filtered = new File(target, 'filtered-src')
def excludedFile = new File(session.userProperties.getProperty('excluded.file') ?: props.getProperty('excluded.file', new File(base, 'build/excluded.txt').path))
def excluded = new HashSet()
def excludedDirs = []
if (excludedFile.exists()) excludedFile.eachLine('UTF-8') { l ->
    l = l.trim()
    if (!l || l.startsWith('#')) return
    if (l.endsWith('/')) excludedDirs << l else excluded << l
}
def wanted = new HashSet()
def srcPath = srcJava.toPath()
srcJava.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def rel = srcPath.relativize(f.toPath()).toString().replace('\\', '/')
    if (excluded.contains(rel) || excludedDirs.any { rel.startsWith(it) }) return
    wanted << rel
    def out = new File(filtered, rel)
    if (!out.exists() || out.lastModified() != f.lastModified() || out.length() != f.length()) {
        out.parentFile.mkdirs()
        java.nio.file.Files.copy(f.toPath(), out.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING,
                java.nio.file.StandardCopyOption.COPY_ATTRIBUTES)
    }
}
if (filtered.exists()) {
    def fp = filtered.toPath()
    filtered.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (!wanted.contains(fp.relativize(f.toPath()).toString().replace('\\', '/'))) f.delete()
    }
}
log.info("sources: ${wanted.size()} files built, exclusion list ${excluded.size()} files and ${excludedDirs.size()} folders")
// stubs/ the same way: a stand-in that uses an app class not built yet is listed as stubs/<path>
def stubs = new File(base, 'stubs'), filteredStubs = new File(target, 'filtered-stubs')
filteredStubs.deleteDir()
stubs.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def rel = 'stubs/' + stubs.toPath().relativize(f.toPath()).toString().replace('\\', '/')
    if (!(rel.endsWith('.java') || rel.endsWith('.kt')) || excluded.contains(rel)) return
    def out = new File(filteredStubs, rel.substring(6))
    out.parentFile.mkdirs()
    java.nio.file.Files.copy(f.toPath(), out.toPath(), java.nio.file.StandardCopyOption.COPY_ATTRIBUTES)
}
project.addCompileSourceRoot(filteredStubs.path)
project.addTestCompileSourceRoot(new File(base, 'src/test/kotlin').path)

// ---- Robolectric ----
def cfg = new File(target, 'test-classes/com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = """android_merged_manifest=${manifest.absolutePath}
android_resource_apk=${apk.absolutePath}
android_merged_assets=${assets.absolutePath}
android_custom_package=${appPkg}
"""
