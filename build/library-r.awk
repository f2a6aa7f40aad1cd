# One R class for a library package (resources.sh): the names of the library's R.txt (second file) with the values that
# aapt gave them in the app's R.txt (first file). A styleable keeps the framework attributes that this aapt could not
# build (android:lStar and the like): they go back into the array in id order, and every index is recomputed, so the
# library's code reads each attribute at its place.
function parse(v, arr,    n, i, s) { s = v; gsub(/[{} ]/, "", s); n = split(s, arr, ","); if (s == "") n = 0; return n }
function pad(v,    h) { h = tolower(v); sub(/^0x/, "", h); while (length(h) < 8) h = "0" h; return "0x" h }
function emit(type, decl, name, value) {
  if (!(type in body)) order[++types] = type
  body[type] = body[type] "    public static " decl " " name " = " value ";\n" }
FNR == NR { key = $2 " " $3; app[key] = $0; next }
{ key = $2 " " $3; if (seen[key]++) next
  type = $2
  if ($1 == "int[]" && type == "styleable") {
    cur = $3; libv = $0; sub(/^[^{]*/, "", libv); nl = parse(libv, L)
    delete LIB; for (i = 1; i <= nl; i++) { L[i] = pad(L[i]); LIB[i - 1] = L[i] }
    if (!(key in app)) { cur = ""; next }
    appv = app[key]; sub(/^[^{]*/, "", appv); na = parse(appv, A)
    delete OLD; delete has; for (i = 1; i <= na; i++) { A[i] = pad(A[i]); OLD[i - 1] = A[i]; has[A[i]] = 1 }
    # framework attributes that the older aapt could not keep are added back, in id order
    nn = na; for (i = 1; i <= na; i++) N[i] = A[i]
    for (i = 1; i <= nl; i++) if (L[i] ~ /^0x01/ && !(L[i] in has)) N[++nn] = L[i]
    for (i = 2; i <= nn; i++) { t = N[i]; j = i - 1; while (j >= 1 && N[j] > t) { N[j + 1] = N[j]; j-- } N[j + 1] = t }
    delete POS; s = ""; for (i = 1; i <= nn; i++) { POS[N[i]] = i - 1; s = s (i > 1 ? ", " : " ") N[i] }
    emit(type, "int[]", $3, "new int[] {" s " }"); next }
  if (type == "styleable" && cur != "" && index($3, cur "_") == 1) {
    if (key in app) { split(app[key], f, " "); id = OLD[f[4]] } else id = LIB[$4]
    if (id in POS) emit(type, "int", $3, POS[id])
    next }
  if (!(key in app)) next
  n = split(app[key], f, " "); value = f[4]; for (i = 5; i <= n; i++) value = value " " f[i]
  if (f[1] == "int[]") { sub(/^\{/, "new int[] {", value); decl = "int[]" } else decl = "int"
  emit(type, decl, $3, value) }
END { print "package " pkg ";\n\npublic final class R {"
  for (i = 1; i <= types; i++) print "  public static final class " order[i] " {\n" body[order[i]] "  }"
  print "}" }
